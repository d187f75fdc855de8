#!/usr/bin/env bash
# Build step run by Maven in generate-sources: fetches the androidx AARs (Maven puts no AAR on a
# class path), unpacks their classes, and makes R and the resource table with Debian's aapt.
set -euo pipefail
T=target
MAIN="androidx.compose.animation:animation-android:1.7.6 androidx.compose.animation:animation-core-android:1.7.6
androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.foundation:foundation-layout-android:1.7.6
androidx.compose.material:material-android:1.7.6 androidx.compose.material:material-icons-core-android:1.7.6
androidx.compose.material:material-ripple-android:1.7.6 androidx.compose.runtime:runtime-android:1.7.6
androidx.compose.runtime:runtime-saveable-android:1.7.6 androidx.compose.ui:ui-android:1.7.6
androidx.compose.ui:ui-geometry-android:1.7.6 androidx.compose.ui:ui-graphics-android:1.7.6
androidx.compose.ui:ui-text-android:1.7.6 androidx.compose.ui:ui-unit-android:1.7.6 androidx.compose.ui:ui-util-android:1.7.6
androidx.navigation:navigation-compose:2.6.0 androidx.navigation:navigation-runtime:2.6.0
androidx.navigation:navigation-runtime-ktx:2.6.0 androidx.navigation:navigation-common:2.6.0
androidx.navigation:navigation-common-ktx:2.6.0 androidx.activity:activity:1.9.3 androidx.activity:activity-ktx:1.9.3
androidx.activity:activity-compose:1.9.3 androidx.lifecycle:lifecycle-livedata-core:2.8.7
androidx.lifecycle:lifecycle-runtime-android:2.8.7 androidx.lifecycle:lifecycle-runtime-ktx-android:2.8.7
androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7 androidx.lifecycle:lifecycle-viewmodel-android:2.8.7
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-compose-android:2.8.7
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7 androidx.core:core:1.13.1 androidx.core:core-ktx:1.13.1
androidx.savedstate:savedstate:1.2.1 androidx.savedstate:savedstate-ktx:1.2.1
androidx.annotation:annotation-experimental:1.4.0 androidx.arch.core:core-runtime:2.2.0 androidx.autofill:autofill:1.0.0
androidx.customview:customview-poolingcontainer:1.0.0 androidx.emoji2:emoji2:1.3.0 androidx.graphics:graphics-path:1.0.1
androidx.interpolator:interpolator:1.0.0 androidx.startup:startup-runtime:1.1.1 androidx.tracing:tracing:1.0.0
androidx.versionedparcelable:versionedparcelable:1.1.1"
TEST="androidx.test:monitor:1.7.2 androidx.test:core:1.6.1 androidx.test:runner:1.6.2 androidx.test.ext:junit:1.2.1
androidx.test.espresso:espresso-core:3.5.1 androidx.test.espresso:espresso-idling-resource:3.5.1
androidx.test.services:storage:1.5.0 androidx.compose.ui:ui-test-junit4-android:1.7.6 androidx.compose.ui:ui-test-android:1.7.6"

fetch() { # $1: list, $2: folder; one Maven run over a generated pom, no transitive dependencies
  [ -d "$T/$2" ] && return
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
    for c in $1; do IFS=: read -r g a v <<<"$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done; echo '</dependencies></project>'; } > "$T/$2.pom"
  mvn -q -B -f "$T/$2.pom" dependency:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory="$PWD/$T/$2"
}
mkdir -p "$T/classes" "$T/test-classes" "$T/res" "$T/r-src"
fetch "$MAIN" aars; fetch "$TEST" test-aars
for f in "$T"/test-aars/*.aar; do unzip -qo "$f" classes.jar -d "$T/x" && unzip -qo "$T/x/classes.jar" -d "$T/test-classes"; done
RES=() PKGS=()
for f in "$T"/aars/*.aar; do n=$(basename "$f" .aar); d="$T/res/$n"; rm -rf "$d"
  unzip -qo "$f" classes.jar -d "$T/x" && unzip -qo "$T/x/classes.jar" -d "$T/classes"
  unzip -qo "$f" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  if [ -d "$d/res" ]; then RES+=(-S "$d/res")
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\/>/d' {} +
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/r-src" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
javac -nowarn -d "$T/classes" $(find "$T/r-src" -name R.java)
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velrovan.oriyaholybible\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
