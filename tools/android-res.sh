#!/usr/bin/env bash
# Links the app's resources together with the res/ folders of every unpacked AAR
# using Debian's aapt (v1), producing:
#   target/generated-sources/r/**/R.java      (app package + one R per library package)
#   target/app-resources.ap_                  (resources.arsc + compiled xml + binary manifest)
#   target/generated-test-resources/robolectric/com/android/tools/test_config.properties
#   and one full R per package of the app's own named in [extra-packages] (colon-separated), all with the same ids
# Usage: android-res.sh <basedir> <build-dir> <app-package> [minSdk] [targetSdk] [extra-packages]
set -euo pipefail

BASE="$1"
OUT="$2"
APP_PKG="$3"
MIN_SDK="${4:-21}"
TARGET_SDK="${5:-35}"
EXTRA_PACKAGES="${6:-}"

AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"

command -v "$AAPT" >/dev/null 2>&1 || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

AAR_FILES="$OUT/aar-files"   # filled by maven-dependency-plugin copy-dependencies (includeTypes=aar)
AARS="$OUT/aars"             # one folder per AAR
CLASSES="$OUT/classes"       # project.build.outputDirectory
GEN="$OUT/generated-sources/r"
CFG_DIR="$OUT/generated-test-resources/robolectric/com/android/tools"
APK="$OUT/app-resources.ap_"
SRC_MANIFEST="$BASE/src/main/AndroidManifest.xml"
MANIFEST="$OUT/manifest/AndroidManifest.xml"   # what aapt and Robolectric read

rm -rf "$GEN"
mkdir -p "$GEN" "$CFG_DIR" "$AARS" "$CLASSES" "$(dirname "$MANIFEST")"

# A Gradle-era manifest may lack package= (AGP 'namespace') and <uses-sdk> (from build.gradle), and may use
# ${applicationId}; aapt v1 needs the first, Robolectric reads targetSdk from the second.
sed -e "s#\${applicationId}#$APP_PKG#g" "$SRC_MANIFEST" |
  { if grep -q '<manifest[^>]*package=' "$SRC_MANIFEST" || tr '\n' ' ' < "$SRC_MANIFEST" | grep -q '<manifest[^>]*package='; then cat
    else sed -E "0,/<manifest/ s#<manifest#<manifest package=\"$APP_PKG\"#"; fi; } |
  { if grep -q '<uses-sdk[[:space:]]' "$SRC_MANIFEST"; then cat
    else awk -v min="$MIN_SDK" -v target="$TARGET_SDK" '!done && /<application/ {
        print "    <uses-sdk android:minSdkVersion=\"" min "\" android:targetSdkVersion=\"" target "\" />"; done = 1 }
      { print }'; fi; } > "$MANIFEST"

unz() { # unz <zip> <dest-dir> [patterns...]
  local zip="$1" dest="$2"; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$zip" "$@" -d "$dest" || [ $? -eq 11 ]   # 11 = no matching entries
  else
    (cd "$dest" && jar xf "$zip" "$@")
  fi
}

# Library values written by newer AGP use syntax that aapt v1 rejects; rewrite it once after unpacking:
#  - <id name="x"/>                               -> <item type="id" name="x"/>
#  - <attr format="dimension" name="android:x"/>  -> <attr name="android:x"/>  (aapt1: "already been defined")
fix_res_for_aapt1() {
  local res="$1"
  [ -d "$res" ] || return 0
  # aapt2 <macro name="m">?attr/x</macro> (Material >= 1.8): inline every @macro/m, drop the definitions
  if grep -rqs '<macro ' --include='*.xml' "$res"; then
    local script; script=$(mktemp)
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' --include='*.xml' "$res" |
      sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_.])|\2\\1|g#' > "$script"
    grep -rlZ '@macro/' --include='*.xml' "$res" | xargs -0 -r sed -i -E -f "$script"
    find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
    rm -f "$script"
  fi
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
}

# aapt v1 cannot resolve a forward reference (@id/x used before the @+id/x that declares it);
# aapt2 can. Declare every @+id of a res folder up front in a generated values file.
write_ids() { # write_ids <res-dir> <out-values-xml>
  local res="$1" out="$2" declared
  mkdir -p "$(dirname "$out")"
  # ids the folder already declares in values (<item name="x" type="id"/>) must not be declared twice
  declared=$(mktemp)
  { grep -rhoE '<item[^>]*type="id"[^>]*>' --include='*.xml' "$res"/values* 2>/dev/null || true; } |
    sed -nE 's#.*name="([^"]+)".*#\1#p' | sort -u > "$declared"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "$res" 2>/dev/null || true; } | sed 's#@+id/##' | sort -u |
      comm -23 - "$declared" | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
  } > "$out"
  rm -f "$declared"
}

# Unpack each AAR once (re-unpack when the .aar is newer), then copy its classes into target/classes.
if [ -d "$AAR_FILES" ]; then
  for aar in "$AAR_FILES"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$AARS/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"
      unz "$aar" "$dir"
      fix_res_for_aapt1 "$dir/res"
      if [ -d "$dir/res" ]; then write_ids "$dir/res" "$dir/res/values/zz_aapt1_ids.xml"; fi
      touch "$dir/.unpacked"
    fi
    if [ -f "$dir/classes.jar" ]; then unz "$dir/classes.jar" "$CLASSES"; fi
    for lib in "$dir"/libs/*.jar; do
      [ -e "$lib" ] && unz "$lib" "$CLASSES"
    done
  done
fi

APP_IDS="$OUT/generated-res/app-ids"
rm -rf "$APP_IDS"
write_ids "$BASE/src/main/res" "$APP_IDS/values/ids.xml"
res_args=(-S "$BASE/src/main/res" -S "$APP_IDS")
declare -A lib_rtxt=()   # package -> R.txt files of the AARs with that package
if [ -d "$AARS" ]; then
  for aar in "$AAR_FILES"/*.aar; do
    [ -e "$aar" ] || continue
    d="$AARS/$(basename "$aar" .aar)"
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res_args+=(-S "$d/res")
    fi
    # a library needs an R class when its R.txt lists any symbol
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then
      lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $d/R.txt"
    fi
  done
fi

asset_args=()
if [ -d "$BASE/src/main/assets" ]; then
  asset_args=(-A "$BASE/src/main/assets")
fi

SYMBOLS="$OUT/aapt-symbols"
rm -rf "$SYMBOLS"; mkdir -p "$SYMBOLS"

# -S order = priority: app res first, then the libraries
extra_args=()
[ -n "$EXTRA_PACKAGES" ] && extra_args=(--extra-packages "$EXTRA_PACKAGES")
"$AAPT" package -f -m \
  --auto-add-overlay \
  "${extra_args[@]}" \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" \
  --output-text-symbols "$SYMBOLS" \
  -F "$APK"

# One slim R class per library package (only the library's own symbols, with the app's final ids)
for pkg in "${!lib_rtxt[@]}"; do
  pdir="$GEN/${pkg//.//}"
  mkdir -p "$pdir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASE/tools/gen-lib-r.awk" "$SYMBOLS/R.txt" ${lib_rtxt[$pkg]} > "$pdir/R.java"
done

{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$APP_PKG"
} > "$CFG_DIR/test_config.properties"
