#!/usr/bin/env bash
# Unpacks the AARs that build/libs fetched into $1/aar: all classes.jar (and libs/*.jar) merged into
# $1/android-libs.jar, each AAR's res/ under $1/res/<name>, and $1/packages.txt listing
# "<name> <package>" for each AAR that has resources, for aapt to make its R.
set -euo pipefail
out="$1"
rm -rf "$out/unpacked" "$out/res" "$out/merged"
mkdir -p "$out/unpacked" "$out/res" "$out/merged"
: > "$out/packages.txt"
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/unpacked/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out/merged" && jar xf "$j")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$out/res/$name"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$name $pkg" >> "$out/packages.txt"
  fi
done
python3 "$(dirname "$0")/fix-aar-res.py" "$out/res"
find "$out/merged/META-INF" -type f ! -name "*.kotlin_module" -delete
(cd "$out/merged" && jar cf "$out/android-libs.jar" .)
