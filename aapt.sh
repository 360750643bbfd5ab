#!/bin/bash
# Unpacks the AAR dependencies: their classes go to target/classes, their resources are compiled
# with src/main/res into target/resources.ap_ and R.java for Robolectric.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/generated-sources/r $T/classes $T/aars
args=(); pkgs=()
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds top-level functions (extensions of the -ktx libraries) through these
  unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
  case "$(basename "$f")" in refresh-*) python3 jetify.py $T/classes/com/scwang;; esac
  if [ -d "$d/res" ]; then
    # aapt reads the older resource syntax: ids as items, no formats on android: attributes
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's|<id name=|<item type="id" name=|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|<attr name="android:lStar"/>||g' {} +
    args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# the editor library, the SDK, the payment SDK and the view stand-ins read their R from the app's resources
pkgs+=(com.solneto.libtinymceeditor com.solneto.xbqsdk com.alipay.sdk com.hjq.bar com.hjq.shape)
extra=$(IFS=:; echo "${pkgs[*]}")
# aapt resolves no forward @id references, so every @+id is declared up front
mkdir -p $T/ids/values
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aars/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
args+=(-S $T/ids)
# TinyMCE 5 comes from npm: src/main/assets plus it make the packaged assets
[ -f $T/npm/node_modules/tinymce/tinymce.min.js ] || npm install -s --no-save --no-audit --no-fund --prefix $T/npm tinymce@5
rm -rf $T/assets; cp -r src/main/assets $T/assets; cp -r $T/npm/node_modules/tinymce $T/assets/tinyeditor/
assets=(-A $T/assets)
aapt package -f --auto-add-overlay --non-constant-id -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.shxcwl.docx
android_merged_assets=$PWD/$T/assets
P
