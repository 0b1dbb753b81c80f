#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, after
# dependency:copy-dependencies put every AAR into target/aar-files/.
#  1. unzip each AAR into target/aars/<file-name>/
#  2. unzip its classes.jar and libs/*.jar into target/classes
#     (so javac and surefire see the library classes)
#  3. run aapt v1 once: R.java for the app and for every AAR package that has
#     resources (--extra-packages), plus the compiled resources apk that
#     Robolectric loads (target/resources.ap_).
# usage: android-res.sh BASEDIR TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 fw=$3
for t in aapt unzip; do
  command -v $t >/dev/null || { echo "$t missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
aars=$target/aars classes=$target/classes rdir=$target/generated-sources/r
rm -rf "$aars" "$rdir"
mkdir -p "$aars" "$classes" "$rdir"
res_args=() pkgs=()
shopt -s nullglob
for f in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only spellings that aapt v1 rejects, rewritten to equivalents:
    #  <id name="x"/>                       -> <item type="id" name="x"/>
    #  <attr format="f" name="android:y"/>  -> <attr name="android:y"/>  (format comes from the framework)
    #  <dimen name="x">30%</dimen>          -> a fraction item
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    #  resources for API 30+ (values-v31 etc.) may name framework resources that the
    #  API 29 framework-res.apk lacks (@android:color/system_accent1_*): drop them
    rm -rf "$d"/res/*-v3[0-9]
    #  forward references ="@id/x" to an id declared further down a file -> ="@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
app_res=() assets=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  ${extra:+--extra-packages "$extra"} \
  -J "$rdir" -F "$target/resources.ap_"
# copy-dependencies only adds files: drop the copies so that an AAR whose version
# changed is not unpacked twice by the next build (stale classes in target/classes
# still need a `mvn clean`)
rm -rf "$target/aar-files"
