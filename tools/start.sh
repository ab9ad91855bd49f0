#!/bin/bash
# The start (README "Start"): builds the app and runs it under Robolectric (src/start/kotlin StartRunner, Maven profile
# `start`) with the backend stand-in on 127.0.0.1, from the launcher or from the deep link given, then prints the last
# screen's texts and writes its screenshot to target/start/screen.png.
#   bash tools/start.sh [deep-link-uri]        (START_USER=Ana: start signed in as Ana, of START_DATA or a new free user;
#                                               START_DATA=file.json: the stand-in's starting data; MVN="mvn -B -o": offline)
cd "$(dirname "$0")/.." || exit 1
mkdir -p target/start && rm -f target/start/*.txt target/start/*.png
${MVN:-mvn -B} -Pstart test -Dstart.uri="${1:-}" -Dstart.user="${START_USER:-}" \
  -Dstart.data="${START_DATA:+$(realpath "$START_DATA")}" > target/start/build.log 2>&1
status=$?
if [ -s target/start/screen.txt ]; then
  cat target/start/screen.txt
  echo "Screenshot: target/start/screen.png (build log: target/start/build.log)"
else
  grep -E 'ERROR|FAIL|Exception' target/start/build.log | head -40
  echo "The start failed (exit $status); see target/start/build.log"
fi
exit $status
