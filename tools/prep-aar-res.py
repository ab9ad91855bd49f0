#!/usr/bin/env python3
"""Copy each AAR's res/ into OUT/<n>-<package>/res, rewritten so that Debian's aapt (v1, API-29
framework) accepts it. Writes OUT/aapt-S.args ('-S dir' lines, then '-A OUT/assets' with every library's assets merged)
and OUT/extra-packages.txt.
usage: prep-aar-res.py AAR_UNPACK_ROOT OUT_DIR [MAX_API]
"""
import os, re, shutil, sys, pathlib, subprocess
root, out = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
max_api = int(sys.argv[3]) if len(sys.argv) > 3 else 29    # android-framework-res 10 = API 29
shutil.rmtree(out, ignore_errors=True); out.mkdir(parents=True)
VQ = re.compile(r"-v(\d+)$")
FW = os.environ.get("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
fw_attrs = set(re.findall(r"android:attr/(\w+)", subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout))
renamed = set()
def newer_attr(m):
    # framework attr newer than framework-res (e.g. android:lStar, API 31) declared in a styleable:
    # declare a local attr 'android_X' instead, so R.styleable.<S>_android_X still exists for library code
    name = m.group(1)
    if name in fw_attrs:
        return m.group(0)
    renamed.add(name)
    return f'<attr name="android_{name}" format="reference|string|color|dimension|float|integer|boolean"/>'

sdirs, pkgs, skipped = [], [], []
for lib in sorted(p for p in root.glob("*/*") if (p / "res").is_dir() and any((p / "res").iterdir())):
    pkg = re.search(r'package="([^"]+)"', (lib / "AndroidManifest.xml").read_text()).group(1)
    dst = out / f"{len(sdirs):03d}-{pkg}" / "res"
    macros = {}
    for f in (lib / "res").glob("values*/*.xml"):          # <macro> is aapt2-only: collect for substitution
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
            macros[name] = val.strip()
    for d in (lib / "res").iterdir():
        v = VQ.search(d.name)
        if v and int(v.group(1)) > max_api:                 # e.g. values-v31 (android:lStar etc.)
            skipped.append(f"{lib.name}/{d.name}"); continue
        for f in d.iterdir():
            t = dst / d.name / f.name
            t.parent.mkdir(parents=True, exist_ok=True)
            if f.suffix != ".xml":
                shutil.copy2(f, t); continue
            s = f.read_text()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
            def dedupe(m):                                  # aapt1 rejects an attr listed twice in one styleable
                seen, lines = set(), []
                for ln in re.split(r"(?=<attr )", m.group(0)):
                    k = re.match(r'<attr name="([^"]+)"\s*/>', ln.strip())
                    if k and k.group(1) in seen:
                        lines.append(ln[len(ln.strip()) and ln.index("/>") + 2:]); continue
                    if k: seen.add(k.group(1))
                    lines.append(ln)
                return "".join(lines)
            s = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, s, flags=re.S)
            s = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>', newer_attr, s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)
            if not d.name.startswith("values"):             # forward @id refs need @+id in aapt1
                s = s.replace('"@id/', '"@+id/')
            t.write_text(s)
    sdirs.append(str(dst)); pkgs.append(pkg)
for lib in sorted(p for p in root.glob("*/*") if (p / "assets").is_dir()):   # e.g. robototextview's fonts
    shutil.copytree(lib / "assets", out / "assets", dirs_exist_ok=True)
(out / "assets").mkdir(exist_ok=True)
(out / "aapt-S.args").write_text("".join(f"-S\n{d}\n" for d in sdirs) + f"-A\n{out / 'assets'}\n")
(out / "extra-packages.txt").write_text(":".join(pkgs))
print(f"renamed newer framework attrs: {sorted(renamed)}", file=sys.stderr)
print(f"{len(sdirs)} libraries, skipped {len(skipped)} folders above v{max_api}: {' '.join(skipped)}", file=sys.stderr)
