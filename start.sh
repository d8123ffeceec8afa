#!/usr/bin/env bash
# Starts the app as a user would here: the news API replacement (stubs/), then the app under
# Robolectric from its manifest, printing what its first screen shows; then stops the server.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/server/newsapi/NewsApiServer.java stubs/news.tsv 18089 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for i in $(seq 50); do
    (echo > /dev/tcp/127.0.0.1/18089) 2>/dev/null && break
    sleep 0.2
done
mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
