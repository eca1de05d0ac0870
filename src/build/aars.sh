#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes where javac and surefire
# see them, and runs aapt once over the app's and the AARs' resources: R classes for the app, for
# com.welrivel.common and for every AAR package, and the resource file that Robolectric reads.
# Usage: aars.sh <project dir> <build dir>
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "aars.sh: $tool is missing (apt-get install aapt android-framework-res unzip)"; exit 1; }
done
[ -f "$framework" ] || { echo "aars.sh: $framework is missing (apt-get install android-framework-res)"; exit 1; }

unpacked=$target/aar classes=$target/classes testclasses=$target/aar-test-classes
mkdir -p "$unpacked" "$classes" "$testclasses"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$unpacked/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  # the test libraries Robolectric brings stay off the main class path
  case "$name" in androidx.test*) out=$testclasses ;; *) out=$classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/*' -d "$out" || [ $? = 11 ]  # 11: no META-INF to leave out
  done
done

# resources: the app's first (the first -S wins), then the support and data-binding AARs';
# AndroidX's duplicate the support library's, so they give only their package names
res_args=() packages=(com.welrivel.common)
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
for dir in "$unpacked"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  case "$(basename "$dir")" in androidx.*) continue ;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
rdir=$target/generated-sources/r
mkdir -p "$rdir"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"
# the app carries its own Manifest class, the same as the one aapt writes
rm -f "$rdir/com/welrivel/dsc_passenger/Manifest.java"
