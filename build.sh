# Builds the app, links its resources under R.java's ids and runs the test that starts it.
set -e
mvn -B test-compile
cd target
unzip -o -q ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -o -q classes.jar -d test-classes
awk '/class/ {t = $5} /int/ {printf "com.ralnerex.science10285:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/ralnerex/science10285/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.ap_ res.zip
cd ..
mvn -B test
