#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes.jar and
# libs/*.jar into target/classes) and runs Debian's aapt over the app's and the AARs' resources,
# which writes the R classes to target/generated-sources/r and the resource table to
# target/resources.ap_ (read by Robolectric through test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-unpacked $T/generated-sources/r
RES_ARGS=()
PKGS=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'; done
        touch "$dir"
    fi
    # support-compat is there for its classes: androidx core holds its resources, in newer forms.
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $name != support-compat-* ]]; then
        RES_ARGS+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
done
# R packages that the app's code imports, beside its own.
PKGS+=(com.yitong.weather com.pelvivel.share com.app.user com.mob.adsdk com.comm.res
       com.quatatec.adengine com.quatatec.deskpushuikit com.quatatec.statistic com.quatatec.libary
       com.quatatec.appupdate com.quatatec.unitionadproxy)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# The assets, with the city databases made from src/main/db/cities.tsv.
rm -rf $T/assets && mkdir -p $T/assets && cp -r src/main/assets/. $T/assets/
python3 scripts/citydb.py src/main/db/cities.tsv $T/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    -A $T/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "$EXTRA" -F $T/resources.ap_
# ButterKnife's copy of R with constant ids, for the ad engine's views.
R=$T/generated-sources/r/com/quatatec/adengine
sed -e 's/public final class R {/public final class R2 {/' $R/R.java > $R/R2.java
