#!/usr/bin/env bash
# Build step run by the pom (maven-antrun-plugin): puts every AAR's classes on the class path
# (unzipped into target/classes), links the resources with Debian's aapt into R.java and
# target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
framework="$1"
t=target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-config/com/android/tools"
res=(-S src/main/res)
pkgs=()
while IFS= read -r a; do
    d="$t/aar/$(echo "${a#$t/aars/}" | tr '/' '_')"
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$a" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
        done
    fi
    if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done < <(find "$t/aars" -name '*.aar' | sort)
rm -rf "$t/classes/META-INF"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" "${res[@]}" ${extra:+--extra-packages "$extra"}
# the tree keeps its own Manifest.java
rm -f "$t/generated-sources/r/com/jalvodor/parkourmerchant/Manifest.java"
# Robolectric registers the manifest's broadcast receivers from the merged manifest
printf "android_resource_apk=%s\nandroid_merged_manifest=%s\n" "$(pwd)/$t/resources.ap_" "$(pwd)/src/main/AndroidManifest.xml" \
    > "$t/test-config/com/android/tools/test_config.properties"
