#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin fetched,
# puts their classes on the class path, runs Debian's aapt over the app's and the AARs' resources
# (R.java with final ids for the app, kr.velriza.lib.app and every AAR package, and the resource apk),
# and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/aar-test/classes $t/generated-sources/r
unpack() { # aar, classes-dir
  local d=${1%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -x 'META-INF/*' -d "$2"
  fi
  return 0
}
for a in $t/aar/*.aar; do unpack "$a" $t/classes; done
for a in $t/aar-test/*.aar; do unpack "$a" $t/aar-test/classes; done

res=(-S src/main/res)
pkgs=kr.velriza.lib.app
for d in $t/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$pkgs" -F $t/resources.ap_

mkdir -p $t/aar-test/classes/com/android/tools
cat > $t/aar-test/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=kr.velriza.shop.app
P
