#!/usr/bin/env python3
"""Reports which files of src/main/java don't compile yet, and why, without touching the build.

usage: python3 tools/report.py [PATH_PREFIX ...]      e.g.  python3 tools/report.py hole19/design com/dramebex/hole19/data

Compiles the whole tree (or the given folders of src/main/java) with the same pom into target-report/, leaving out only the
files that slices/*.out leave out for good, and prints the errors grouped by package, most first; every error goes to
target-report/report.txt. kotlinc reads the Java files too, so Kotlin and Java types both show; javac's own errors appear
once kotlinc passes.
"""
import collections, os, pathlib, re, shutil, subprocess, sys

root = pathlib.Path(__file__).resolve().parent.parent
out = root / "target-report"
slices = out / "slices"
shutil.rmtree(slices, ignore_errors=True)
slices.mkdir(parents=True)
prefixes = [p.strip("/") for p in sys.argv[1:]] or [""]
(slices / "all.txt").write_text("".join(f"{p + '/' if p else ''}**/*.kt\n{p + '/' if p else ''}**/*.java\n" for p in prefixes))
for f in (root / "slices").glob("*.out"):
    shutil.copy(f, slices / f.name)
cmd = ["mvn", "-B", "-o", "compile", f"-Dbuild.dir={out}", f"-Dslices.dir={slices}"]
crashed = []   # a file that crashes kotlinc's analysis stops it for all: leave it out and go again
while True:
    log = subprocess.run(cmd, cwd=root, capture_output=True, text=True).stdout
    m = re.search(r"FileAnalysisException: While analysing (?:file://)?" + re.escape(str(out / "slice")) + r"/(\S+?\.kt):", log)
    if not m or len(crashed) >= 20:
        break
    crashed.append(m.group(1))
    (slices / "crashed.out").write_text("".join(c + "\n" for c in crashed))
(out / "build.log").write_text(log)
err = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(str(out / "slice")) + r"/(\S+?\.(?:kt|java))[:\[]\s*(\S*)\s*(.*)$")
by_pkg, lines = collections.defaultdict(list), []
for line in log.splitlines():
    m = err.match(line)
    if m:
        f, _, msg = m.groups()
        by_pkg[os.path.dirname(f)].append((f, msg))
        lines.append(f"{f}: {msg}")
lines = sorted(set(lines))
(out / "report.txt").write_text("\n".join(lines) + "\n")
files = {l.split(":")[0] for l in lines}
print(f"{len(lines)} errors in {len(files)} files, {len(by_pkg)} packages (all in {out / 'report.txt'})")
for pkg, errs in sorted(by_pkg.items(), key=lambda kv: -len(kv[1])):
    msgs = collections.Counter(re.sub(r"'[^']*'", "'…'", m) for _, m in errs)
    print(f"{len(errs):6d}  {pkg}  ({len({f for f, _ in errs})} files)  e.g. {errs[0][1][:140]}")
for c in crashed:
    print(f"left out: {c} crashes kotlinc's analysis (it may not once what it uses compiles)")
if "BUILD SUCCESS" in log:
    print("the whole selection compiles")
