#!/usr/bin/env bash
# Copies the sources that the build compiles into target/src-main: src/main/java and stubs/, less the
# first-commit files listed in tools/not-compiled.txt (one path a line, relative to src/main/java; # comments).
# Usage: stage-sources.sh <basedir> <build-dir>
set -euo pipefail
BASE="$1"; OUT="$2/src-main"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
if [ -f "$BASE/tools/not-compiled.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/tools/not-compiled.txt" | while read -r f; do
    [ -n "$f" ] && rm -f "$OUT/$f"
  done
fi
exit 0
