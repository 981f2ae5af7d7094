#!/usr/bin/env bash
# Run by build/app before compiling. $1 = checkout root, $2 = build/libs/target, $3 = build/app/target.
# 1. Copies src/main/java, less the files and folders that build/left-out.txt names, to $3/included-sources.
# 2. aapt makes R for com.tencent.start (and the same ids for com.tencent.start.ime, com.tencent.start.base
#    and each AAR's package but androidx.core, whose R stands in src/main/java) and the resource package
#    that Robolectric loads, from src/main/res and the AARs' res.
# 3. Writes com.tencent.start.BuildConfig with the production values.
# 4. Writes com/android/tools/test_config.properties, which tells Robolectric where these are.
set -euo pipefail
root="$1"; libs="$2"; out="$3"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$out/included-sources" "$out/generated-sources/aapt"
mkdir -p "$out/included-sources" "$out/generated-sources/aapt"
(cd "$root/src/main/java" && find . -type f | sed 's|^\./||' | sort) > "$out/all-sources.txt"
{ echo '//'; grep -v '^\s*#' "$root/build/left-out.txt" | sed 's/\s*$//' | grep -v '^$' || true; } > "$out/left-out.txt"
awk 'NR==FNR { out[$0]=1; next }
     { keep=1; p=$0
       while (p != "") { if (p in out || (p "/") in out) { keep=0; break }
                         if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
       if (keep) print }' "$out/left-out.txt" "$out/all-sources.txt" > "$out/included.txt"
(cd "$root/src/main/java" && xargs -a "$out/included.txt" -d '\n' cp --parents -t "$out/included-sources")

res_args=(-S "$root/src/main/res")
pkgs="com.tencent.start.ime:com.tencent.start.base"
while read -r name pkg; do
  res_args+=(-S "$libs/res/$name")
  [ "$pkg" = androidx.core ] || pkgs="$pkgs:$pkg"
done < "$libs/packages.txt"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -J "$out/generated-sources/aapt" -F "$out/resources.ap_"

mkdir -p "$out/generated-sources/aapt/com/tencent/start"
cat > "$out/generated-sources/aapt/com/tencent/start/BuildConfig.java" <<'JAVA'
package com.tencent.start;

/** The build's settings; production values (ENV_TYPE 0 is what StartEntry stores outside debug mode). */
public final class BuildConfig {
    public static final int ENV_TYPE = 0;
    public static final boolean ENABLE_LOG = false;
    public static final boolean ALONE_BUILD = false;
}
JAVA

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.tencent.start
PROPS
