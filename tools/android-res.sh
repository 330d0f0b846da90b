#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpack each AAR that dependency:copy-dependencies put in target/aar-files
#  2. put its classes.jar and libs/*.jar classes into target/classes (so compile and test class paths see them)
#  3. make library res aapt-v1-safe (tools/aarres.py), pin the app's ids from R.java (tools/publicxml.py)
#  4. aapt package -> target/app.ap_ + R.java for every library package (target/generated-sources/aapt)
#     (the classes the data binding compiler would generate are committed under src/main/java)
#  5. write target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$BASE/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.q61.note
MAIN=$BASE/src/main
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1+2: unpack AARs (redo only when the .aar is newer than its stamp)
mkdir -p "$T/aar" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -q -o "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
    done
    touch "$d/.stamp"
  fi
done

# a module-info.class in target/classes would turn the compile into a module compile
rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T/classes/META-INF/MANIFEST.MF"

# 3-5 run again only when their inputs changed (the aapt outputs and the library R sources stay as
# they are otherwise, so javac and Robolectric see nothing new)
SIG=$(find "$MAIN/res" "$MAIN/AndroidManifest.xml" "$MAIN/java/com/q61/note/R.java" "$BASE/tools" \
  "$T/aar-files" -type f -printf '%p %s %T@\n' 2>/dev/null | sort | md5sum | cut -d' ' -f1)
if [ -f "$T/app.ap_" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] \
  && [ "$(cat "$T/res.sig" 2>/dev/null)" = "$SIG" ]; then
  echo "android-res: inputs unchanged, aapt skipped"; exit 0
fi
rm -f "$T/res.sig"

# framework public resource names (for dropping API 30+ references from library res)
[ -s "$T/fw-public.txt" ] || aapt dump resources "$FW" 2>/dev/null \
  | sed -nE 's/.*spec resource 0x01[0-9a-f]+ android:([a-z]+)\/([A-Za-z0-9_.]+): flags=0x40000000.*/\1\/\2/p' \
  | sort -u > "$T/fw-public.txt"

# 3: library res, app res + public.xml
rm -rf "$T/aar-res" "$T/app-res"
python3 "$BASE/tools/aarres.py" "$T/aar" "$T/aar-res" "$T/fw-public.txt"
mkdir -p "$T/app-res/values"
[ -d "$MAIN/res" ] && cp -r "$MAIN/res/." "$T/app-res/"
# aapt v1 insists on attr = type 0x01; R.java has anim=0x01, attr=0x04: pin them at staging type ids,
# retype.py moves them to R.java's type ids after aapt
PUBLIC_TYPE_STAGE=${PUBLIC_TYPE_STAGE:-attr=0x01,anim=0x02} \
  python3 "$BASE/tools/publicxml.py" "$MAIN/java/com/q61/note/R.java" "$T/app-res/values/public.xml" \
    "$T/app-res" "$T"/aar-res/*/res

# 4: aapt
S=(); PKGS=()
for d in "$T"/aar-res/*/; do S+=(-S "${d}res"); done
for d in "$T"/aar/*/; do
  [ -s "${d}R.txt" ] || continue
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=$T/generated-sources/aapt; rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" -S "$T/app-res" "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$EXTRA" -F "$T/app.ap_" -J "$GEN" 2> "$T/aapt.log" \
  || { grep -v 'nothing matches overlay' "$T/aapt.log" >&2; exit 1; }
# the app's own R stays the committed src/main/java/com/q61/note/R.java
mkdir -p "$T/aapt-app-r"; mv "$GEN/com/q61/note/R.java" "$T/aapt-app-r/R.java"
python3 "$BASE/tools/retype.py" "$T/app.ap_" "$MAIN/java/com/q61/note/R.java" "$T/aapt-app-r/R.java" "$GEN"
python3 "$BASE/tools/lstar.py" "$T/aar" "$GEN"
echo "aapt: $(du -h "$T/app.ap_" | cut -f1) app.ap_, R for $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"

# 5: Robolectric wiring
mkdir -p "$T/test-classes/com/android/tools" "$T/merged-assets"
[ -d "$MAIN/assets" ] && cp -r "$MAIN/assets/." "$T/merged-assets/"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$T/app.ap_
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_custom_package=$APP_PKG
EOP
echo "$SIG" > "$T/res.sig"
