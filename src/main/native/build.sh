#!/usr/bin/env bash
# Build step run by Maven at generate-sources: build.sh JAVA_HOME AAR...
# Unpacks each AAR (classes onto target/classes), makes R and target/app.ap_ with aapt,
# and compiles the native library into target/native.
set -euo pipefail
jdk=$1; shift
mkdir -p target/aar target/classes target/r target/native
res=() pkgs=()
for aar in "$@"; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # Debian's aapt (Android 10) can't read these two forms of newer AARs.
    find "$dir/res" -name 'values*.xml' -exec sed -i \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
      -e 's|<id name=|<item type="id" name=|g' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -J target/r -M src/main/AndroidManifest.xml \
  -A src/main/assets -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libdcc.so src/main/native/dcc.c
