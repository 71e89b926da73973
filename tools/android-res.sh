#!/usr/bin/env bash
# Build step run by Maven (generate-sources), from the project's root:
# Arguments: the build directory (target), and optionally one more list of files to compile.
#  1. copies the files named in sources.list from src/main/java into target/app-src;
#  2. unpacks each AAR (target/aars, target/test-aars) and puts its classes.jar on the class path
#     by unzipping it into target/classes (target/test-classes for the test-only ones);
#  3. links src/main/res with every AAR's res by Debian's aapt against framework-res.apk into the
#     R classes of the app's packages and the AARs' packages (one set of ids), and target/app.ap_;
#  4. writes com/android/tools/test_config.properties, through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
LISTS=(sources.list); [ -n "${2:-}" ] && LISTS+=("$2")
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.solrenix.film.main:com.solrenix.film.video:com.solrenix.film.user:com.solrenix.film.sb"

rm -rf "$T/app-src" && mkdir -p "$T/app-src" "$T/classes" "$T/test-classes" "$T/aar"
{ cat "${LISTS[@]}" | grep -v '^\s*\(#\|$\)' || true; } | tar -C src/main/java -cf - -T - | tar -C "$T/app-src" -xf -

unpack() { # aar dir, classes dest
  local pkgs=""
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
      # Kotlin finds top-level declarations (lifecycleScope, ...) through the .kotlin_module files.
      [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$2" || true; }
      # aapt 1 knows ids only as <item type="id">, not aapt 2's <id> tag.
      [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
  done
}
# An AAR no longer named in pom.xml (e.g. after a version change) is dropped with its unpacked
# files; its classes stay in target/classes until a clean build.
EXPECTED=$(python3 -c '
import re
s = open("pom.xml").read()
for a, v in re.findall(r"<artifactItem>.*?<artifactId>([^<]+)</artifactId><version>([^<]+)</version>", s):
    print(a + "-" + v + ".aar")')
for f in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  [ -e "$f" ] || continue
  grep -qxF "$(basename "$f")" <<<"$EXPECTED" || { rm -f "$f"; rm -rf "$T/aar/$(basename "$f" .aar)"; }
done
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
# aapt 1 takes a format on a framework attr (<attr format=".." name="android:x"/>, as in
# constraintlayout 2.1.4) for a second definition: keep the plain reference.
for d in "$T"/aar/*/res; do
  [ -d "$d" ] && grep -rlq --include='*.xml' '<attr format="[^"]*" name="android:' "$d" &&
    grep -rl --include='*.xml' '<attr format="[^"]*" name="android:' "$d" | xargs sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
done

RES=(-S src/main/res)
EXTRA="$APP_PACKAGES"
for d in "$T"/aar/*; do
  case "$(basename "$d")" in monitor-*) continue;; esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && EXTRA="$EXTRA:$p"
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$EXTRA"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ncatC200000V251228.T210121
PROPS
