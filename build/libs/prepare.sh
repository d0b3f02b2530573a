#!/bin/bash
# Unpacks the AARs fetched into target/, fixes their resources for Debian's aapt, runs aapt over
# the app's and the libraries' resources (R classes into target/gen, resources into
# target/resources.ap_), merges the libraries' classes into one jar, writes Robolectric's
# test_config.properties, and stages the sources to compile (src/main/java).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
T="$ROOT/build/libs/target"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/stand-in-res" "$T/gen" "$T/src" "$T/merged" "$T/test-merged" "$T/test-config"
mkdir -p "$T/aar" "$T/gen" "$T/src" "$T/merged" "$T/test-merged" "$T/test-config/com/android/tools"

[ -s "$T/framework-attrs.txt" ] || aapt dump resources "$FW" \
  | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/framework-attrs.txt"

unpack() { # aar-folder merged-folder
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar | sed 's/-[0-9][0-9.]*.*$//')
    d="$T/aar/$name"
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then (cd "$2" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true); fi
    done
  done
}
unpack "$T/aar-files" "$T/merged"
unpack "$T/test-aar-files" "$T/test-merged"
jar cf "$T/android-libs.jar" -C "$T/merged" .
jar cf "$T/android-test-libs.jar" -C "$T/test-merged" .

RES=(-S "$ROOT/src/main/res")
PKGS=()
: > "$T/stand-in-attrs.txt"
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 "$ROOT/build/libs/fixres.py" "$d/res" "$d/res-fixed" "$T/framework-attrs.txt" "$T/stand-in-attrs.txt"
    RES+=(-S "$d/res-fixed")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
mkdir -p "$T/stand-in-res/values"
{ echo '<resources>'
  sort -u "$T/stand-in-attrs.txt" | sed 's/.*/    <attr name="android_&" format="reference|string|integer|boolean|color|float|dimension|fraction" \/>/'
  echo '</resources>'; } > "$T/stand-in-res/values/attrs.xml"
RES+=(-S "$T/stand-in-res")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -m -f --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES[@]}" \
  -I "$FW" ${EXTRA:+--extra-packages "$EXTRA"} -J "$T/gen" -F "$T/resources.ap_"

cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.vision.stampsnap.identifier
PROPS

cp -r "$ROOT/src/main/java/." "$T/src/"
