#!/bin/sh
# Packages the manifest and resources with aapt; its R.txt and the built R must name the same resources.
set -e
t=$(mktemp -d); trap 'rm -rf "$t"' EXIT
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -J "$t" --output-text-symbols "$t"
awk '{print $2, $3}' "$t/R.txt" | sort > "$t/aapt"
javap target/classes/com/Galsavan/nroz/R\$*.class | awk -F'[$ ;]+' '/class/{c=$5} / int /{print c, $6}' | sort > "$t/R"
comm -3 "$t/R" "$t/aapt" | sed 's/^\t/not in R: /; t; s/^/missing: /' | tee "$t/failed"
failed=$(wc -l < "$t/failed")
echo "$(comm -12 "$t/R" "$t/aapt" | wc -l) passed, $failed failed"
[ "$failed" = 0 ]
