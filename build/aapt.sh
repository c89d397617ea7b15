#!/usr/bin/env bash
# Makes R.java (the app's package and each AAR's package) and the resource apk that Robolectric loads,
# with Debian's aapt against the API 29 framework-res. Arguments: the project root, the app's target folder.
set -euo pipefail
root=$1; target=$2
aars=$root/libs/target/aar
res=(-S "$root/src/main/res")
packages=()
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" $(cat "$root/build/r-packages.txt") | sort -u | paste -sd:)
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${assets[@]}" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.cs.android.SlifeCustomer
PROPS
