#!/bin/sh
# Packages src/main/res into target/ghalty.ap_ with aapt, each resource at the id R.java holds.
# Given $1, Maven's local repository, also unzips androidx.test:monitor's classes.jar for Robolectric.
set -e
cd "$(dirname "$0")"
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
{
  echo '<resources>'
  awk '/ class / {type = $5} / = / {name = $4; if (type == "style") gsub("_", ".", name)
    sub(";", "", $6); print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>"}' src/main/java/com/sollavik/ghalty/R.java
  echo '</resources>'
} > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$(dpkg -L android-framework-res | grep 'framework-res\.apk$')" -F target/ghalty.ap_
[ -z "$1" ] || unzip -p "$1/androidx/test/monitor/1.7.2/monitor-1.7.2.aar" classes.jar > target/monitor.jar
