#!/usr/bin/env bash
# Android build step, run by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin has copied every AAR of the dependency tree to
#   target/aar/main/*.aar  (compile + runtime scope)   target/aar/test/*.aar  (all scopes)
#
#  1. unzips each AAR to target/aar/x/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test-only AARs): javac and
#     surefire see them there without any class-path tricks;
#  2. runs Debian's aapt (v1) on src/main/res + every AAR's res/ against Debian's
#     framework-res.apk: R.java (final ids) for the app and, via --extra-packages, for each
#     AAR package whose classes use their own R; plus the resource APK target/android/resources.ap_;
#  3. writes com/android/tools/test_config.properties (as the Android Gradle plugin does)
#     into target/test-classes, so Robolectric finds the manifest and the resource APK.
#
# Needs the Debian packages aapt, android-framework-res and unzip.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-35}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Framework attributes newer than framework-res.apk (Debian 12: Android 10, API 29) that AAR
# resources name, as "name format public-id" (the id is android.R.attr.<name> of the SDK;
# `javap -constants 'android/R$attr.class'` on the android-all jar shows it).
# androidx.core >= 1.7 declares android:lStar (API 31) in its ColorStateListItem styleable.
EXTRA_ATTRS=${EXTRA_ATTRS:-"lStar float 0x01010647"}

die() { echo "android-prep: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "aapt not found; install the Debian packages: apt-get install -y aapt android-framework-res unzip"
command -v unzip >/dev/null || die "unzip not found; apt-get install -y unzip"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing; apt-get install -y android-framework-res"

MAIN_SRC=$BASEDIR/src/main
AAR=$BUILD_DIR/aar
OUT=$BUILD_DIR/android
GEN=$BUILD_DIR/generated-sources/r
# Up to date: nothing is rewritten (or recompiled), so a second copy of the app can start beside a running one.
STAMP=$BUILD_DIR/test-classes/com/android/tools/test_config.properties
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -z "$(find "$MAIN_SRC/res" "$MAIN_SRC/AndroidManifest.xml" \
    "$MAIN_SRC/assets" "$BASEDIR/pom.xml" "$0" "$AAR/test" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: up to date"
  exit 0
fi
rm -rf "$AAR/x" "$OUT" "$GEN"
mkdir -p "$AAR/x" "$OUT" "$GEN" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

# --- 1. unpack the AARs ----------------------------------------------------------------
res_args=()
extra_pkgs=()
shopt -s nullglob
for aar in "$AAR"/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AAR/x/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$AAR/main/$name.aar" ]; then dest=$BUILD_DIR/classes; else dest=$BUILD_DIR/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -q -o "$jar" -d "$dest"
  done
  # a module descriptor in target/classes would make javac treat the app as a named module
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
  [ "$dest" = "$BUILD_DIR/classes" ] || continue

  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] || die "no package in $dir/AndroidManifest.xml"
  # An AAR's classes.jar has no R class: make one only for a package whose classes read it.
  if [ "$(unzip -p "$dir/classes.jar" | grep -a -c "${pkg//.//}/R\\$" || true)" != 0 ]; then
    extra_pkgs+=("$pkg")
  fi
  if [ -d "$dir/res" ]; then
    # aapt2 syntax that aapt v1 rejects: <id name="x"/>  ->  <item type="id" name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
# packages of the app's own sources that use their own R (EXTRA_R_PACKAGES, ':'-separated)
IFS=: read -r -a own_pkgs <<<"${EXTRA_R_PACKAGES:-}"
for pkg in "${own_pkgs[@]}"; do [ -n "$pkg" ] && extra_pkgs+=("$pkg"); done
echo "android-prep: $(ls "$AAR"/test/*.aar | wc -l) AARs unpacked; R classes for: $APP_PACKAGE ${extra_pkgs[*]}"

# --- 2. aapt ----------------------------------------------------------------------------
include_args=(-I "$FRAMEWORK_RES")
# Attributes of EXTRA_ATTRS missing from framework-res.apk go into a tiny 'android' package
# (aapt -x: package id 0x01) at their public ids, passed to aapt as a second -I.
fw_attrs=$("$AAPT" dump resources "$FRAMEWORK_RES" | sed -n 's#.* android:attr/\([A-Za-z0-9_]*\): .*#\1#p' | sort -u)
extra_xml=""
while read -r attr format id; do
  [ -n "$attr" ] || continue
  grep -qx "$attr" <<<"$fw_attrs" && continue
  extra_xml+="  <attr name=\"$attr\" format=\"$format\"/><public type=\"attr\" name=\"$attr\" id=\"$id\"/>"$'\n'
done <<<"$EXTRA_ATTRS"
if [ -n "$extra_xml" ]; then
  mkdir -p "$OUT/extra-attrs/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$OUT/extra-attrs/AndroidManifest.xml"
  printf '<resources>\n%s</resources>\n' "$extra_xml" > "$OUT/extra-attrs/res/values/public.xml"
  "$AAPT" package -f -x -M "$OUT/extra-attrs/AndroidManifest.xml" -S "$OUT/extra-attrs/res" \
    -F "$OUT/extra-attrs.apk"
  include_args+=(-I "$OUT/extra-attrs.apk")
fi

assets_args=()
[ -d "$MAIN_SRC/assets" ] && assets_args=(-A "$MAIN_SRC/assets")
extra_arg=()
[ ${#extra_pkgs[@]} -gt 0 ] && extra_arg=(--extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")")

# The app's res/ comes first: for aapt the first match (left to right) takes precedence.
# The two filtered warnings are printed at each lookup of an attribute of extra-attrs.apk.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN_SRC/AndroidManifest.xml" \
  -S "$MAIN_SRC/res" "${res_args[@]}" "${assets_args[@]}" \
  "${include_args[@]}" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  "${extra_arg[@]}" \
  --output-text-symbols "$OUT" \
  -J "$GEN" -F "$OUT/resources.ap_" \
  2> >(grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' -e 'is larger than entry count' >&2)

# --- 3. Robolectric's build-system configuration ----------------------------------------
mkdir -p "$BUILD_DIR/test-classes/com/android/tools"
cat > "$STAMP" <<EOF
android_merged_manifest=$MAIN_SRC/AndroidManifest.xml
android_merged_assets=$MAIN_SRC/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
