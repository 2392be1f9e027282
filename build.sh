#!/bin/sh -e
B=build C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$B
java -jar $B/ivy-2.5.2.jar -warn -ivy ivy.xml -retrieve "$B/lib/[artifact]-[revision].[ext]"
for a in $B/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar; mkdir -p $d/res
  S="$S -S $d/res" P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
# Debian's aapt knows neither <id> tags nor android:lStar.
sed -i -e 's/<id /<item type="id" /' -e /lStar/d $B/lib/*/res/values/values.xml
aapt package -f -m -J $B -M src/main/AndroidManifest.xml -S $C/res $S --auto-add-overlay -A src/main/assets -A $C/assets -I /usr/share/android-framework-res/framework-res.apk -F $B/app.apk --extra-packages com.getcapacitor.android$P
javac -d $B/classes -cp "$B/lib/*" $(find $C/java $B src -name '*.java' ! -path "$B/tw/*")
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.dependency.dir=$B/lib -cp "$B/classes:src/test/resources:$B/lib/*" org.junit.runner.JUnitCore tw.com.dalriren.MainActivityTest
