#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) with the build directory, after maven-dependency-plugin
# has copied every AAR to BUILD/aars/{main,test}/*.aar; unzips each to BUILD/aars/{main,test}/<name>/.
#  1. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     BUILD/classes (main AARs) or BUILD/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. aapt2-compiles the AARs' res/, stubs/res and src/main/res, links them into BUILD/resources.ap_ and
#     writes R.java for the app package and every AAR package (same ids) to BUILD/generated-sources/r
#     (androidx.recyclerview keeps its hand-kept R in src/main/java; its ids are pinned by tools/stable-ids.txt)
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

stamp=$t/aapt/.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/stubs/res" "$base/src/main/AndroidManifest.xml" "$base/pom.xml" "$0" "$base/tools/stable-ids.txt" -newer "$stamp" | head -1)" ] \
   && [ -d "$t/generated-sources/r" ]; then
  exit 0   # up to date
fi
rm -rf "$t/aapt" "$t/generated-sources/r"; mkdir -p "$t/aapt/flat" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

# aars/test got every AAR of the test class path: keep only the test-only ones (androidx.test:monitor...)
for a in "$t"/aars/test/*.aar; do [ -e "$t/aars/main/${a##*/}" ] && rm -f "$a"; done
for a in "$t"/aars/main/*.aar "$t"/aars/test/*.aar; do
  [ -f "$a" ] && { rm -rf "${a%.aar}"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "${a%.aar}" 2>/dev/null || [ $? -eq 11 ]; }
done
unz() { for j in "$1"/classes.jar "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done; rm -f "$2/META-INF/MANIFEST.MF"; }
for d in "$t"/aars/main/*/; do unz "$d" "$t/classes"; done
for d in "$t"/aars/test/*/; do [ -d "$d" ] && unz "$d" "$t/test-classes"; done

# aapt2 2.19 (Debian) predates <macro> resources (material >= 1.8 ships them): inline them.
expand_macros() {
  local files; files=$(grep -rlE '<macro |@macro/' "$1") || return 0
  VALS=$(grep -rl '<macro ' "$1") perl -i -ne '
    BEGIN { for my $f (split /\n/, $ENV{VALS}) { open my $h, "<", $f or die;
      while (<$h>) { $m{$1} = $2 while m{<macro name="([^"]+)">(.*?)</macro>}g } } }
    s{^\s*<macro name="[^"]+">.*?</macro>\s*\n}{};
    s{\@macro/(\w+)}{$m{$1} // die "unknown macro $1\n"}ge; print' $files
}
overlays=() pkgs=()
for d in "$t"/aars/main/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    expand_macros "$d/res"
    # Debian's framework-res.apk is API 29: drop AAR res folders for API >= 30 (material's
    # dynamic-colour values-v31/color-v31 name android:color/system_* that API 29 lacks).
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    aapt2 compile --dir "$d/res" -o "$t/aapt/flat/$n.zip"
    overlays+=(-R "$t/aapt/flat/$n.zip")
  fi
  # library R classes are needed for every AAR that has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a package whose R is hand-kept in src/main/java keeps it (its ids are pinned by --stable-ids)
    [ -f "$base/src/main/java/${p//.//}/R.java" ] || pkgs+=("$p")
  fi
done
# Framework attrs newer than API 29 that AAR base values use (androidx.core: android:lStar),
# with their real public ids (from android-all's android.R$attr), as a 2nd -I apk of package 'android'.
mkdir -p "$t/aapt/fw-add/res/values"
echo '<manifest package="android"/>' > "$t/aapt/fw-add/AndroidManifest.xml"
cat > "$t/aapt/fw-add/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/> <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt2 compile --dir "$t/aapt/fw-add/res" -o "$t/aapt/fw-add.zip"
aapt2 link -x --manifest "$t/aapt/fw-add/AndroidManifest.xml" "$t/aapt/fw-add.zip" -o "$t/aapt/fw-add.apk"

# the stand-ins' view attributes, then the app's own resources
app=()
if [ -d "$base/stubs/res" ]; then aapt2 compile --dir "$base/stubs/res" -o "$t/aapt/flat/stubs.zip"; app+=(-R "$t/aapt/flat/stubs.zip"); fi
aapt2 compile --dir "$base/src/main/res" -o "$t/aapt/flat/app.zip"
app+=(-R "$t/aapt/flat/app.zip")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link --warn-manifest-validation -I "$fw" -I "$t/aapt/fw-add.apk" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" "${app[@]}" \
  --stable-ids "$base/tools/stable-ids.txt" --java "$t/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  --min-sdk-version 21 --target-sdk-version 34 \
  -o "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
PROPS
touch "$stamp"
