#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):  android-res.sh <basedir> <build-dir> <app-package>
# Input : <build-dir>/aar/*.aar   (copied there by maven-dependency-plugin:copy-dependencies, all scopes,
#         so Robolectric's androidx.test:monitor AAR is included too). Paths must be absolute.
# Output: <build-dir>/aar/<name>/          unpacked AARs
#         <build-dir>/classes/             every AAR's classes.jar (+ libs/*.jar) unzipped (=> on javac + surefire classpath)
#         <build-dir>/generated-sources/aapt   R.java for the app and every library package
#         <build-dir>/resources.ap_        binary resources + assets, read by Robolectric
#         <build-dir>/test-classes/com/android/tools/test_config.properties
set -euo pipefail
base=$1 out=$2 app_pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res.sh: missing aapt or $fw -- run: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
# extract <archive> into <dir>: unzip if installed (fast), else the JDK's jar tool
if command -v unzip >/dev/null; then
  x() { unzip -qo "$1" -d "$2"; }
else
  x() { (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); }
fi

res=() assets=() pkgs=""
mkdir -p "$out/classes"
for aar in "$out"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && x "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$out/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  # a library needs its own R class if its R.txt is non-empty (old AARs reference transitive resources via own R)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    case ":$pkgs:" in *":$p:"*) ;; *) pkgs+=":$p" ;; esac
  fi
done
rm -rf "$out/classes/META-INF"

app_assets=()
[ -d "$base/src/main/assets" ] && app_assets=(-A "$base/src/main/assets")
mkdir -p "$out/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  -S "$base/src/main/res" "${res[@]}" \
  "${app_assets[@]}" "${assets[@]}" \
  --extra-packages "${pkgs#:}" \
  -J "$out/generated-sources/aapt" \
  -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
