#!/bin/bash
set -e
npm i
mkdir -p target/gen
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath target/cp
c=node_modules/@capacitor/android/capacitor/src/main
cp=$(cat target/cp) res="-S src/main/res -S $c/res" pk=com.getcapacitor.android
for a in $(tr : '\n' <target/cp | grep '\.aar$'); do
  d=target/$(basename $a)
  unzip -qo $a -d $d
  cp+=:$d/classes.jar
  [ -d $d/res ] && res+=" -S $d/res"
  pk+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
# Debian's aapt rejects <id name="x"/>
sed -i 's/<id name=/<item type="id" name=/g' target/*/res/values/values.xml
all=$(tr : '\n' <target/cp | grep android-all)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $c/assets -I $all -J target/gen -F target/app.ap_ --extra-packages $pk
javac -nowarn -d target/classes -cp $cp $(find src/*/java $c/java target/gen -name '*.java' ! -path 'target/gen/com/galvemex/*')
java -cp target/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.galvemex.sozluk.MainActivityTest
