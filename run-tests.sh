#!/usr/bin/env bash
# Clean build + Robolectric tests. Installs Debian's aapt + framework-res.apk first if missing
# (android-res.sh needs them). Extra arguments go to Maven, e.g. ./run-tests.sh -Dtest=StartTest
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res
fi
exec mvn -B clean test "$@"
