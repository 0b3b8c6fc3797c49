#!/usr/bin/env bash
# The Android part of the build, run by Maven at generate-sources (see pom.xml):
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars (those still built on the support
#     library rewritten to androidx by Jetifier first): its classes.jar (and libs/*.jar)
#     go to target/classes (less the classes a stand-in in stubs/libs replaces), test-only AARs to target/test-classes;
#  2. links the app's resources (src/main/res) with the AARs' res/ against Debian's framework-res.apk with
#     aapt, pinning the ids that the code holds as numbers (tools/pin-ids.py writes target/res-pins);
#  3. writes R.java for the app's R packages and for every library package that reads its own R;
#  4. writes com/android/tools/test_config.properties, through which Robolectric finds the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
APP_PACKAGES=app:app.userlist:app.core.main.settings:app.mobile.main.feature:app.core.feature.settings:app.core.feature.messenger:app.core.calls:app.main.modules.settings:app.base.core.messenger:app.bingo:app.client.modules.messenger:app.common.core.gallery:app.core.main.messenger:app.main.core.messenger:app.mobile.client.userlist:app.shared.core.resources:app.shared.core.settings:pl.privozo.sympatia.messenger

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW is missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. AARs. copy-dependencies never removes an old AAR, so the copies are dropped once unpacked.
if [ -d $T/aars/main ]; then
  rm -rf $T/aar $T/aar-test && mkdir -p $T/aar $T/aar-test $T/classes $T/test-classes
  # AARs still built on the support library are rewritten to androidx first (Jetifier, tools/jetify.jsh).
  old=()
  for f in $T/aars/main/*.aar; do
    unzip -p "$f" classes.jar > $T/classes-probe.jar 2>/dev/null || continue
    unzip -Z1 $T/classes-probe.jar | grep -c '^androidx/' >/dev/null && continue
    unzip -p $T/classes-probe.jar | grep -ac 'android/support/' >/dev/null && old+=("$PWD/$f")
  done
  rm -f $T/classes-probe.jar
  if [ ${#old[@]} -gt 0 ]; then
    jshell --class-path "$(ls $T/jetifier/*.jar | paste -sd:)" -R-Daars="$(IFS=,; echo "${old[*]}")" tools/jetify.jsh >/dev/null 2>&1
    for f in "${old[@]}"; do mv "$f.jetified" "$f"; done
  fi
  for f in $T/aars/main/*.aar; do
    n=$(basename "$f" .aar); mkdir -p $T/aar/$n; unzip -q -o "$f" -d $T/aar/$n
    [ -f $T/aar/$n/classes.jar ] && unzip -q -o $T/aar/$n/classes.jar -d $T/classes
    for j in $T/aar/$n/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  done
  # A stand-in in stubs/libs replaces a served class whole: the AAR's copy and its nested classes are left out.
  for s in $(cd stubs/libs && find . -name '*.java' | sed 's#^\./##; s#\.java$##'); do
    rm -f $T/classes/$s.class $T/classes/$s\$*.class
  done
  for f in $T/aars/test/*.aar; do
    n=$(basename "$f" .aar); [ -d $T/aar/$n ] && continue
    mkdir -p $T/aar-test/$n; unzip -q -o "$f" -d $T/aar-test/$n
    [ -f $T/aar-test/$n/classes.jar ] && unzip -q -o $T/aar-test/$n/classes.jar -d $T/test-classes
  done
  rm -rf $T/aars
  # aapt (v1) reads a few forms of newer library resources differently: ids declared as <id>, format= on
  # android: attributes in a styleable, and @id/ references to ids that no file declares with @+id/.
  rm -rf $T/aar-res && mkdir -p $T/aar-res
  for d in $T/aar/*/res; do
    n=$(basename "$(dirname "$d")"); [ -n "$(ls -A "$d")" ] || continue
    cp -r "$d" $T/aar-res/$n
    find $T/aar-res/$n -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
      -e 's#"@id/#"@+id/#g'
  done
fi

LIBRES=()
for d in $T/aar-res/*; do [ -d "$d" ] && LIBRES+=(-S "$d"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

# 2. Link. The first pass lists every resource; pin-ids.py pins those of them that the code holds as numbers.
rm -rf $T/res-pins $T/res-symbols $GEN && mkdir -p $T/res-pins/values $T/res-symbols $GEN
printf '<?xml version="1.0" encoding="utf-8"?>\n<resources/>\n' > $T/res-pins/values/public.xml
link() {
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S $T/res-pins -S src/main/res "${LIBRES[@]}" -I "$FW" "${ASSETS[@]}" "$@"
}
link -J $T/res-symbols -F $T/resources-unpinned.ap_ >/dev/null
aapt dump resources $T/resources-unpinned.ap_ > $T/res-symbols/dump.txt
python3 tools/pin-ids.py src/main/java $T/res-symbols/dump.txt $T/res-pins
link -J $GEN --extra-packages "$APP_PACKAGES" --output-text-symbols $T -F $T/resources.ap_

# 3. Library R classes, from each library's R.txt with the numbers of the link.
python3 tools/library-r.py $T/R.txt $GEN $T/aar $T/aar-test

# 4. Robolectric's resource package.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=pl.privozo.sympatia
EOF
