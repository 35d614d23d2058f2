#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# Inputs : target/aar/main.cp, target/aar/test.cp  (written by dependency:build-classpath,
#          includeTypes=aar, in Maven's resolution order), src/main/res, src/main/AndroidManifest.xml
#          not-built.txt (first-commit sources left out of the build, one path a line)
# Outputs: target/src (src/main/java less the files not-built.txt names), AAR classes merged into target/classes (main) and target/test-classes (test-only AARs),
#          target/generated-sources/r/**/R.java (app + every library that has resources),
#          target/app.ap_ (resource APK for Robolectric).
# Env    : AAPT_INCLUDE  framework resources for aapt -I (default: Debian's API 29 framework-res.apk)
#          AAPT_MAX_SDK  drop library resource dirs qualified -vNN with NN > this (default 29)
set -euo pipefail
command -v aapt > /dev/null && [ -f "${AAPT_INCLUDE:-/usr/share/android-framework-res/framework-res.apk}" ] ||
  { echo "aar.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=target; X=$T/aar/exploded; RES=$T/aar/res; GEN=$T/generated-sources/r
FRAMEWORK=${AAPT_INCLUDE:-/usr/share/android-framework-res/framework-res.apk}
MAXSDK=${AAPT_MAX_SDK:-29}
# The sources to compile: src/main/java less the files that not-built.txt names.
rm -rf $T/src; mkdir -p $T/src
tar -C src/main/java -cf - --exclude-from=<(sed 's/[[:space:]].*//' not-built.txt | grep .) . | tar -C $T/src -xf -
SIG=$( { cat $T/aar/*.cp "$0"; echo "$FRAMEWORK $MAXSDK";
         find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -printf '%p %T@ %s\n' 2>/dev/null | sort || true; } | md5sum)
if [ -f $T/aar/.stamp ] && [ "$(cat $T/aar/.stamp)" = "$SIG" ] && [ -f $T/app.ap_ ] && [ -d $T/classes/androidx ]; then
  echo "aar.sh: up to date"; exit 0
fi
rm -rf "$X" "$RES" "$GEN"; mkdir -p "$X" "$RES" "$GEN" $T/classes $T/test-classes

split() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t MAIN < <(split $T/aar/main.cp)
mapfile -t ALL  < <(split $T/aar/test.cp)

explode() {  # $1=aar, $2=where its classes go; prints the exploded dir
  local d=$X/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  echo "$d"
}

S=(); PKGS=()
for a in "${MAIN[@]}"; do
  d=$(explode "$a" $T/classes)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  r=$RES/$(basename "$d"); cp -r "$d/res" "$r"
  S+=(-S "$r")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "${ALL[@]}"; do  # test-only AARs (e.g. androidx.test:monitor): classes only
  printf '%s\n' "${MAIN[@]}" | grep -qxF "$a" || explode "$a" $T/test-classes > /dev/null
done

# Library resources are compiled by aapt2 upstream; rewrite what Debian's aapt (v1) rejects.
# 1. resource dirs for API levels the -I framework does not know (values-v31 uses @android:color/system_*)
find "$RES" -mindepth 2 -maxdepth 2 -type d | while read -r dir; do
  v=$(basename "$dir" | grep -oE -- '-v[0-9]+$' | tr -dc 0-9 || true)
  if [ -n "$v" ] && [ "$v" -gt "$MAXSDK" ]; then rm -rf "$dir"; fi
done
# 2. syntax fixes, 3. <macro> expansion (material >= 1.9)
find "$RES" -name '*.xml' -print0 | MAXSDK=$MAXSDK perl -e '
  my (%macro, %text); my @files = do { local $/ = "\0"; map { chomp; $_ } <STDIN> };  # one process: macros span files
  for my $f (@files) { local $/; open my $h, "<", $f or die; $text{$f} = <$h>; }
  for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
    for ($text{$f}) {
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                        # <id/> shorthand
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;                 # format= on android: attrs
      s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      s{<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      # android:lStar (API 31) in core >= 1.7 styleable: keep the R field name, drop the framework attr
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g if $ENV{MAXSDK} < 31;
      while (m{<macro name="([^"]+)">\s*(.*?)\s*</macro>}gs) { $macro{$1} = $2 }
      s{\s*<macro name="[^"]+">.*?</macro>}{}gs;
    }
  }
  for my $f (keys %text) {
    $text{$f} =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
    $text{$f} =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/};                      # forward @id refs
    open my $h, ">", $f or die; print $h $text{$f}; close $h;
  }'

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${S[@]}" \
  -J "$GEN" -F $T/app.ap_
# Assets go in with jar, not aapt -A: this aapt refuses file names outside ASCII (extraData/科幻.json).
[ -d src/main/assets ] && jar uf $T/app.ap_ -C src/main assets
# Library R classes: instead of aapt --extra-packages (a full copy of R.java per library, slow to
# javac), each library R.<type> extends the app's R.<type>; getstatic resolves inherited fields.
APPR=$(find "$GEN" -name R.java); APP=$(sed -n 's/^package \(.*\);/\1/p' "$APPR")
sed -i 's/^    public static final class \([a-z]*\) {/    public static class \1 {/' "$APPR"
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$APPR")
# The first commit's code also imports R from these packages; the same ids serve them. A type that the
# first commit holds itself as a class R$<type> (with literal ids) is left out of that package's R.
for p in $(printf '%s\n' "${PKGS[@]}" pro.elrevio.ad uni.UNIDF2211E com.qq.e | sort -u | grep -vxF "$APP"); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do [ -f "src/main/java/${p//.//}/R\$$t.java" ] ||
      echo "  public static final class $t extends $APP.R.$t {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
echo "$SIG" > $T/aar/.stamp
echo "aar.sh: ${#MAIN[@]} main AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs, R for ${#PKGS[@]} libraries + app"
