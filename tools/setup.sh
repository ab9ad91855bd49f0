#!/usr/bin/env bash
# Installs what the build needs from Debian where it is missing: aapt (resources) and the framework resources it links against.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res python3 >/dev/null
fi
