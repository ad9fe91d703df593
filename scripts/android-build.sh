#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin). Maven cannot use AARs on its class paths, and there is no Android
# Gradle plugin here, so this script does their part of an Android build:
#   main: unzips the classes of every AAR that the dependency plugin copied to target/aar/main into
#         target/classes, links the app's and the libraries' resources with aapt into target/resources.ap_
#         (the resource package that Robolectric loads) and writes every R class.
#   test: unzips the classes of the test-only AARs into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mode=${1:-main}

unpack() { # aar, unpack dir, classes dir
  rm -rf "$2" && mkdir -p "$2" "$3"
  unzip -q -o "$1" -d "$2"
  for jar in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$3"
  done
  return 0
}

if [ "$mode" = test ]; then
  for aar in "$T"/aar/test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -f "$T/aar/main/$name.aar" ] && continue
    unpack "$aar" "$T/aar/unpacked-test/$name" "$T/test-classes"
  done
  exit 0
fi

res_args=()
packages=()
for aar in "$T"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/unpacked/$name"
  unpack "$aar" "$dir" "$T/classes"
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    # aapt v1 reads <id name="x"/> in values as an error: it wants <item type="id"/>.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    # Debian's framework-res.apk (API 29) has no android:lStar (API 31): drop its uses.
    find "$dir/res" -name '*.xml' -exec sed -i -E -e 's#[[:space:]]android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"[^>]*\/>/d' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

gen="$T/generated-sources/aapt"
rm -rf "$gen" && mkdir -p "$gen"
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$T/resources.ap_" --extra-packages "$extra"
