#!/bin/sh
# Unpacks every AAR that Maven resolved into target/aar, their classes into target/classes,
# and builds R (target/r) and the resource apk (target/newhope.ap_) with Debian's aapt.
set -e
t=$PWD/target
res= pkgs=
mkdir -p "$t/classes" "$t/r"
for a in "$@"; do
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$a")
    if [ -f "$d/classes.jar" ]; then (cd "$t/classes" && jar xf "$d/classes.jar"); fi
    if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    fi
done
aapt package -f -m -J "$t/r" -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "${pkgs#:}" -F "$t/newhope.ap_"
