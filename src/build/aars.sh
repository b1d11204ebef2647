#!/bin/bash
# Puts the AARs that maven-dependency-plugin copied to target/aars on the class path
# (their classes.jar unzipped into target/classes, test AARs into target/test-classes),
# then runs Debian's aapt over src/main/res and the AARs' res: R for the app and for the
# AAR packages goes to target/generated-sources/r, the resource table to target/resources.ap_.
# Robolectric finds both through com/android/tools/test_config.properties.
set -e
base="${1:-$(pwd)}"
t="$base/target"
x="$t/aars-x"
rm -rf "$x" "$t/generated-sources/r"
mkdir -p "$x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=()
pkgs=()
unpack() {  # unpack AAR INTO
    local d="$x/$(echo "${1#$t/aars/}" | tr / _)"
    mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    if [ "$2" = "$t/classes" ]; then
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res+=(-S "$d/res")
        fi
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
}
for a in $(find "$t/aars/main" -name '*.aar' | sort); do unpack "$a" "$t/classes"; done
for a in $(find "$t/aars/test" -name '*.aar' 2>/dev/null | sort); do unpack "$a" "$t/test-classes"; done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$t/generated-sources/r" \
    -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zalrizo.www
EOF
