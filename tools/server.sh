#!/usr/bin/env bash
# Starts the stand-in for the app's backend (stubs/server) on 127.0.0.1: bash tools/server.sh [port] (default 18080).
set -euo pipefail
cd "$(dirname "$0")/.."
main=target/test-classes/com/qualato/server/StubServer.class
if [ ! -f "$main" ] || [ -n "$(find stubs/server/java -newer "$main" -name '*.java')" ]; then
  mvn -q -B -ntp test-compile </dev/null
fi
cp=target/server-classpath.txt
if [ ! -s "$cp" ]; then
  mvn -q -B -ntp dependency:build-classpath -DincludeArtifactIds=gson -Dmdep.outputFile="$cp" </dev/null
fi
exec java -cp "target/test-classes:$(cat "$cp")" com.qualato.server.StubServer "$@"
