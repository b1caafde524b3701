#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes and links the app's and the AARs' resources with aapt:
# generated R classes (app and each library package) and the packaged resources target/app.ap_.
set -euo pipefail
aars=$1 out=$2 x=$2/aar-x gen=$2/generated-sources/r
mkdir -p "$x" "$gen" "$out/classes"
res=() pkgs=()
for aar in "$aars"/*.aar; do
  d=$x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$out/classes" 2>/dev/null || true
    # aapt2-only syntax that aapt does not read
    find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g' {} + 2>/dev/null || true
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$out/app.ap_"
