#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (Maven puts no AAR on a class path),
# puts their classes into target/classes, and links the app's resources with theirs (aapt v1)
# into R for the app and the libraries, and into the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=() packages=()
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qq -o "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: the jar has no META-INF
    fi
  done
  if [ -d "$d/res/values" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
rm -f $t/generated-sources/r/com/melvario/userapp/Manifest.java  # the app keeps its own Manifest class
