#!/usr/bin/env python3
"""Flatten an Android (AAR + JAR) dependency graph into a pinned Maven list.
usage: resolve-deps.py roots.txt > deps.xml
roots.txt lines: group:artifact:version[:type][:scope]   (# comments allowed)
           or   =group:artifact:version   (force that version, like a dependencyManagement pin)
           or   !group                    (leave that group out of the graph; !group:artifact, that artifact)
"""
import os, re, subprocess, sys, tempfile, pathlib

MDP = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
M2 = pathlib.Path(os.environ.get("M2_REPO", pathlib.Path.home() / ".m2/repository"))

def vkey(v):
    out = []
    for t in re.findall(r"\d+|[A-Za-z]+", v):
        if t.isdigit():
            out.append((2, int(t), ""))
        else:
            q = t.lower()
            rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2,
                    "rc": -1, "cr": -1, "snapshot": -0.5, "final": 0, "ga": 0, "release": 0}.get(q, 1)
            out.append((0 if rank < 0.5 else 1, rank, q))
    return out

def maxv(vs):
    best = None
    for v in vs:
        v = v.strip("[]()").split(",")[0]
        if best is None or vkey(v) > vkey(best):
            best = v
    return best

FORCED = {}
EXCLUDED = []   # !group lines: groups left out of the whole graph (the old support library, jetified away)

def read_roots(path):
    roots = []
    for line in open(path):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("!"):          # !group  leaves that group out of the graph
            EXCLUDED.append(line[1:].strip())
            continue
        if line.startswith("="):          # =group:artifact:version  forces that version everywhere
            g, a, v = line[1:].split(":")[:3]
            FORCED[(g, a)] = v
            continue
        p = line.split(":")
        g, a, v = p[0], p[1], p[2]
        t = p[3] if len(p) > 3 and p[3] else "jar"
        s = p[4] if len(p) > 4 else "compile"
        roots.append((g, a, v, t, s))
    return roots

def pom_xml(roots, pins):
    ex = "".join(f"<exclusion><groupId>{(e + ':*').split(':')[0]}</groupId><artifactId>{(e + ':*').split(':')[1]}</artifactId></exclusion>" for e in EXCLUDED)
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type><scope>{s}</scope><exclusions>{ex}</exclusions></dependency>\n"
                   for g, a, v, t, s in roots)
    dm = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n"
                 for (g, a), v in sorted(pins.items()) for t in ("jar", "aar"))
    return f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>resolve</artifactId><version>0</version>
<dependencyManagement><dependencies>{dm}</dependencies></dependencyManagement>
<dependencies>{deps}</dependencies></project>"""

NODE = re.compile(r"([\w.\-]+):([\w.\-]+):(\w+):(?:([\w.\-]+):)?([^:\s]+):(compile|runtime|test|provided|system)")

def packaging(g, a, v):
    pom = M2 / g.replace(".", "/") / a / v / f"{a}-{v}.pom"
    try:
        m = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", pom.read_text())
        return m.group(1) if m else "jar"
    except OSError:
        return None

def main():
    roots = read_roots(sys.argv[1])
    pins = dict(FORCED)
    work = pathlib.Path(tempfile.mkdtemp(prefix="resolve-deps-"))
    for it in range(30):
        (work / "pom.xml").write_text(pom_xml(roots, pins))
        r = subprocess.run(["mvn", "-B", "-q", "-f", str(work / "pom.xml"), f"{MDP}:tree",
                            "-Dverbose", "-DoutputFile=" + str(work / "tree.txt"), "-DoutputType=text"],
                           capture_output=True, text=True)
        if r.returncode != 0:
            m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", r.stdout + r.stderr, re.S)
            if not m:
                sys.stderr.write(r.stdout[-4000:] + r.stderr[-2000:]); sys.exit(1)
            ends = [p.split(" -> ")[-1].strip() for p in re.split(r",\s*(?=[\w.\-]+:[\w.\-]+:\w+:)", m.group(1))]
            byga = {}
            for e in ends:
                g, a, t, v = e.split(":", 3)
                byga.setdefault((g, a), []).append(v)
            for ga, vs in byga.items():
                if ga in FORCED:
                    sys.exit(f"forced {ga} conflicts with a strict range: {vs}")
                pins[ga] = maxv(vs + ([pins[ga]] if ga in pins else []))
            print(f"pass {it}: pinned {byga}", file=sys.stderr)
            continue
        nodes, wanted = {}, {}
        for line in open(work / "tree.txt"):
            m = NODE.search(line)
            if not m:
                continue
            g, a, t, c, v, s_ = m.groups()
            ga = (g, a)
            wanted.setdefault(ga, set()).add(v)
            for w in re.findall(r"(?:managed from|conflict with) ([^;)\s]+)", line):
                wanted[ga].add(w.strip("[]()").split(",")[0])
            if not line.lstrip("|+-\\ ").startswith("("):
                nodes.setdefault(ga, []).append((t, c, v, s_))
        # Emulate Gradle constraints (published as <dependencyManagement>, ignored by Maven consumers)
        for (g, a), lst in list(nodes.items()):
            pom = M2 / g.replace(".", "/") / a / lst[0][2] / f"{a}-{lst[0][2]}.pom"
            try:
                txt = pom.read_text()
            except OSError:
                continue
            dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", txt, re.S)
            if not dm:
                continue
            for d in re.findall(r"<dependency>(.*?)</dependency>", dm.group(1), re.S):
                if "<scope>import</scope>" in d:
                    continue
                f = lambda k: (re.search(rf"<{k}>\s*([^<\s]+)\s*</{k}>", d) or [None, None])[1]
                cg, ca, cv = f("groupId"), f("artifactId"), f("version")
                if cg and ca and cv and (cg, ca) in nodes and "$" not in cv:
                    wanted.setdefault((cg, ca), set()).add(cv.strip("[]()").split(",")[0])
        changed = False
        for ga, vs in wanted.items():
            mv = maxv(list(vs))
            if ga in FORCED:
                continue
            if ga in nodes and pins.get(ga, None) != mv and (len(vs) > 1 or ga in pins):
                pins[ga] = mv; changed = True
        if changed:
            print(f"pass {it}: raised pins to the highest wanted version", file=sys.stderr)
            continue
        break
    else:
        sys.exit("no fixed point")
    rootga = {(g, a): s for g, a, v, t, s in roots}
    order = {"compile": 0, "provided": 1, "runtime": 2, "test": 3}
    out = []
    for (g, a), lst in sorted(nodes.items()):
        v = lst[0][2]
        if (g, a) == ("x", "resolve"):
            continue
        scope = min((s for _, _, _, s in lst), key=lambda s: order.get(s, 9))
        if (g, a) in rootga:
            scope = rootga[(g, a)]
        pk = packaging(g, a, v)
        if pk is None:
            sys.exit(f"no POM for {g}:{a}:{v} in the registry (wrong version?)")
        if pk == "pom":   # e.g. kotlin-stdlib-common 2.x: metadata only
            continue
        t = "aar" if (pk == "aar" or any(t == "aar" for t, _, _, _ in lst)) else "jar"
        out.append(f"""    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type><scope>{scope}</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>""")
    print("\n".join(out))
    print(f"{len(out)} dependencies, {sum(1 for o in out if '<type>aar' in o)} AARs", file=sys.stderr)

if __name__ == "__main__":
    main()
