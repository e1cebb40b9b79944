#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR in target/aars on the
# class path (target/classes), then compiles and links the app's and the AARs' resources with
# Debian's aapt2 into target/resources.ap_ and the R classes in target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aar $t/res $t/generated-sources/r
packages=()
links=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $t/res/"$name".zip ] || aapt2 compile --dir "$dir/res" -o $t/res/"$name".zip
    links+=(-R $t/res/"$name".zip)
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $t/res/app.zip
aapt2 compile --dir src/main/res -o $t/res/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R $t/res/app.zip -A src/main/assets \
  --java $t/generated-sources/r --extra-packages "$extra" \
  -o $t/resources.ap_
