#!/usr/bin/env bash
# Unpacks the AARs, compiles and links the Android resources with aapt2 into R and
# target/resources.ap_, writes Robolectric's test_config.properties and builds the
# native stand-in library.
set -euo pipefail
cd "$(dirname "$0")/../.."
base=$(pwd)
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/res-flat" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/res-flat" "$t/classes" "$t/generated-sources/r" "$t/native" \
  "$t/test-classes/com/android/tools"

flats=()
packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-x/$name"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
    flats+=(-R "$t/res-flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  --java "$t/generated-sources/r" -o "$t/resources.ap_" "${flats[@]}" -R "$t/res-flat/app.zip"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=dorvalor.unfold.storyart.storymaker
EOF

gcc -shared -fPIC stubs/native/NativeImageProcessor.c -o "$t/native/libNativeImageProcessor.so"
