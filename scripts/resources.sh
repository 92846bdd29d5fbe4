#!/usr/bin/env bash
# Android's resource step for the Maven build: opens each AAR, puts its classes on the class path,
# and packages the app's res/ with the AARs' res/ through Debian's aapt into the resource APK that
# Robolectric loads, with an R class for each library package (the app's own R.java is committed).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
CLASSES=$T/classes
GEN=$T/generated-sources/r
mkdir -p $T/aars $CLASSES $GEN
res_args=()
pkgs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd $CLASSES && jar xf "../../$j")
    done
    rm -rf $CLASSES/META-INF
    find "$dir/res" -name 'values*.xml' -exec python3 scripts/fix_aar_values.py {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -F $T/resources.ap_ -J $GEN
# The committed R.java is the app's R.
rm -f $GEN/com/fenvidor/jump/wordrelax/crossword/R.java
