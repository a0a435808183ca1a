#!/usr/bin/env bash
# Starts the app under Robolectric in a plain JVM (so the terminal's input reaches it).
#   bash tools/run-app.sh                       # then type commands: tree, click <id>, type <id> <text>, back, wait, toast, shot <png>, quit
#   bash tools/run-app.sh tree 'click iknow'    # or give the commands, to repeat a run
# The app talks to the stub server at -Dqualato.server (default http://127.0.0.1:18080/): start it first (bash tools/server.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/run-classpath.txt \
    -Dmdep.includeScope=test -Dmdep.excludeTypes=aar < /dev/null
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
    -Dqualato.server="${QUALATO_SERVER:-http://127.0.0.1:18080/}" \
    -cp "target/test-classes:target/classes:$(cat target/run-classpath.txt)" \
    com.qualato.app.start.AppMain "$@"
