#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): unpacks the AARs that copy-dependencies left in
# target/aars, links the app's and the libraries' resources with Debian's aapt into target/resources.apk
# and one R class per package, puts the AARs' classes on the class path (target/classes), lays out
# target/src (the first commit's sources minus build/excluded.txt, plus stubs/ and the R classes) and
# writes the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools
res_args=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds the top-level functions of the ktx libraries through their module files.
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
      # Debian's aapt (API 29) reads an older resource syntax than the AARs are written in.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

rm -rf $T/r && mkdir -p $T/r
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -A src/main/assets -J $T/r -F $T/resources.apk

# target/src: a mirror of src/main/java without the files still left out, with stubs/ and the R classes.
rm -rf $T/src && mkdir -p $T/src
excluded=$(mktemp)
sed 's/\s*#.*//; s/\s*$//; /^$/d' build/excluded.txt | sort -u > "$excluded"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - "$excluded" | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src/$f"
  done
rm -f "$excluded"
if [ -d stubs ]; then
  (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/stubs/$f" "$T/src/$f"
  done
fi
for pkg in com.fleet.express $(printf '%s\n' "${packages[@]}" | sort -u); do
  d=$T/src/$(echo "$pkg" | tr . /)
  mkdir -p "$d"
  sed "s/^package .*;/package $pkg;/" $T/r/R.java > "$d/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.fleet.express
PROPS
