#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs in target/aar on the class path
# (target/classes) and links the app's resources with theirs through Debian's aapt.
set -e
cd target
for f in aar/*.aar; do
    unzip -qo "$f" -d "${f%.aar}"
    unzip -qo "${f%.aar}/classes.jar" -d classes
done
rm -rf generated-sources/r && mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    -S aar/appcompat/res -S aar/appcompat-resources/res -S aar/core/res -S aar/shimmer/res \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:com.facebook.shimmer \
    -J generated-sources/r -F resources.ap_
# The app's own R is committed, with the ids that res/values/public.xml pins.
rm generated-sources/r/slot/Ugga/Bugga/R.java
