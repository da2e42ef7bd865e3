# Run by Maven: unpacks the AARs and has aapt write R and the resource apk for Robolectric.
set -e
T=$PWD/target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S="-S src/main/res" P=
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir $d; (cd $d && jar xf $a)
  (cd $T/classes && jar xf $d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/res.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/res.apk $PWD/src/main/AndroidManifest.xml \
  > $T/test-classes/com/android/tools/test_config.properties
