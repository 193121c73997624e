#!/bin/bash
# Turns the unpacked support-library AARs into class files and merges their res/ with the app's:
# aapt writes R.java (app and library packages) and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=(-S src/main/res)
packages=()
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar="$target/aars/$name"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    out="$target/classes"
    # androidx.test:monitor is needed by Robolectric only
    [[ "$name" = androidx.test.* ]] && out="$target/test-classes"
    if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$out" -x "META-INF/*" || [ $? = 11 ]; fi
    if [ -d "$aar/res" ] && [[ "$name" != androidx.test.* ]]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.lanteno.airplane.photoeditor
PROPS
