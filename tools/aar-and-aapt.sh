#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the support library's AARs (copied to target/aar by
# dependency:copy-dependencies) into the class folders and links the app's and the AARs' resources
# with Debian's aapt into R classes and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/robolectric"
res_args=()
packages=()
for aar in "$target"/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    out="$target/aar-unpacked/$(basename "$aar" .aar)"
    rm -rf "$out" && mkdir -p "$out"
    (cd "$out" && jar xf "$(realpath "../../../$aar")")
    classes="$target/classes"
    [ "$scope" = test ] && classes="$target/test-classes"
    for j in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$j" ] && (cd "$classes" && jar xf "$(realpath "../../$j")")
    done
    [ "$scope" = test ] && continue
    [ -d "$out/res" ] && res_args+=(-S "$out/res")
    if [ -d "$out/res" ] || [ -s "$out/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" -A src/main/assets --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/robolectric/resources.ap_"
