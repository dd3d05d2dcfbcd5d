#!/bin/bash
# Build step for the Android parts that Maven does not know: unzips each aar library that
# copy-dependencies put under target/aar, puts its classes on the class path (main ones in
# target/classes, Robolectric's own test ones in target/test-classes), and runs Debian's aapt
# once over the app's and the libraries' resources. aapt writes every R class with final ids
# and target/aapt/resources.ap_, the compiled resources and assets that Robolectric loads.
set -euo pipefail
base=$1
out=$2
gen=$out/generated-sources/r
rm -rf "$out/aar-x" "$gen"
mkdir -p "$gen" "$out/aapt"
res=()
pkgs=()
for scope in main test; do
    classes=$out/classes
    [ "$scope" = test ] && classes=$out/test-classes
    mkdir -p "$classes"
    for aar in "$out/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$out/aar-x/$scope/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ]; then
            # aapt v1 does not know aapt2's <id name="x"/> shorthand.
            find "$dir/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' {} +
            res+=(-S "$dir/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F "$out/aapt/resources.ap_"
