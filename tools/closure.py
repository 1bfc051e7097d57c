#!/usr/bin/env python3
"""Compute a flat dependency closure (Gradle rule: highest version wins) from Maven Central POMs.
usage: closure.py roots.txt pins.txt > deps.tsv   (lines g:a:v ; pins g:a:v force a version, g:a:- drop)"""
import sys, os, re, urllib.request, concurrent.futures, xml.etree.ElementTree as ET
REPO = 'https://repo.maven.apache.org/maven2/'
CACHE = '/tmp/pomcache'
os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    f = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(f):
        d = open(f, 'rb').read()
        return None if d == b'404' else d
    try:
        d = urllib.request.urlopen(REPO + path, timeout=60).read()
    except Exception as e:
        d = b'404'
    open(f, 'wb').write(d)
    return None if d == b'404' else d
def head(path):
    return fetch(path) is not None if path.endswith('.pom') else exists(path)
_ex = {}
def exists(path):
    if path in _ex: return _ex[path]
    f = os.path.join(CACHE, 'HEAD_' + path.replace('/', '_'))
    if os.path.exists(f): r = open(f).read() == '1'
    else:
        try:
            req = urllib.request.Request(REPO + path, method='HEAD'); urllib.request.urlopen(req, timeout=60); r = True
        except Exception: r = False
        open(f, 'w').write('1' if r else '0')
    _ex[path] = r; return r
def strip(t): return re.sub(r'\{[^}]*\}', '', t)
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else:
            q = {'alpha': -3, 'beta': -2, 'rc': -1}
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            out.append((0, q.get(m.group(1).lower(), -4) if m else -5, p))
    return out
def pompath(g, a, v): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
_poms = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in _poms: return _poms[k]
    d = fetch(pompath(g, a, v))
    if d is None: _poms[k] = None; return None
    root = ET.fromstring(d)
    for el in root.iter(): el.tag = strip(el.tag)
    props = {}
    parent = root.find('parent')
    pinfo = None
    if parent is not None:
        pg, pa, pv = parent.findtext('groupId'), parent.findtext('artifactId'), parent.findtext('version')
        pinfo = pom(pg, pa, pv)
        if pinfo: props.update(pinfo['props'])
    gid = root.findtext('groupId') or (parent.findtext('groupId') if parent is not None else g)
    ver = root.findtext('version') or (parent.findtext('version') if parent is not None else v)
    props.update({'project.version': ver, 'project.groupId': gid, 'pom.version': ver, 'version': ver,
                  'project.parent.version': parent.findtext('version') if parent is not None else ver})
    pr = root.find('properties')
    if pr is not None:
        for e in pr: props[e.tag] = (e.text or '').strip()
    def sub(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    dm = dict(pinfo['dm']) if pinfo else {}
    dme = root.find('dependencyManagement/dependencies')
    if dme is not None:
        for d in dme.findall('dependency'):
            dg, da, dv = sub(d.findtext('groupId') or ''), sub(d.findtext('artifactId') or ''), sub(d.findtext('version') or '')
            if (d.findtext('scope') or '') == 'import' and (d.findtext('type') or '') == 'pom':
                b = pom(dg, da, dv)
                if b: 
                    for kk, vv in b['dm'].items(): dm.setdefault(kk, vv)
            else: dm[(dg, da)] = dv
    deps = []
    de = root.find('dependencies')
    if de is not None:
        for d in de.findall('dependency'):
            sc = d.findtext('scope') or 'compile'
            if sc not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true': continue
            dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
            dv = sub(d.findtext('version') or '') or dm.get((dg, da), '')
            dv = dv.strip()
            excl = {(sub(x.findtext('groupId') or '*'), sub(x.findtext('artifactId') or '*')) for x in d.findall('exclusions/exclusion')}
            deps.append((dg, da, dv, d.findtext('type') or 'jar', d.findtext('classifier'), excl))
    info = {'props': props, 'dm': dm, 'deps': deps, 'packaging': root.findtext('packaging') or 'jar'}
    _poms[k] = info
    return info
def clean(v):
    m = re.match(r'^\[([^,\]]+)\]$', v)
    if m: return m.group(1)
    m = re.match(r'^[\[(]([^,]*),([^\])]*)[\])]$', v)
    if m: return m.group(1) or m.group(2)
    return v
roots = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
pins = {}
if len(sys.argv) > 2:
    for l in open(sys.argv[2]):
        l = l.strip()
        if l and not l.startswith('#'):
            g, a, v = l.split(':'); pins[(g, a)] = v
best = {}
changed = True
while changed:
    changed = False
    seen = set(); queue = []
    for r in roots:
        g, a, v = r.split(':')[:3]
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]): best[(g, a)] = v; changed = True
        queue.append((g, a, frozenset()))
    while queue:
        g, a, ex = queue.pop()
        if (g, a) in seen or pins.get((g, a)) == '-': continue
        seen.add((g, a))
        v = pins.get((g, a), best[(g, a)])
        info = pom(g, a, v)
        if info is None:
            print(f'# MISSING POM {g}:{a}:{v}', file=sys.stderr); continue
        for dg, da, dv, t, cl, excl in info['deps']:
            if (dg, da) in ex or (dg, '*') in ex or ('*', '*') in ex: continue
            dv = clean(dv)
            if not dv: print(f'# no version {dg}:{da} from {g}:{a}', file=sys.stderr); continue
            if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                if (dg, da) in best: changed = True
                best[(dg, da)] = dv
            queue.append((dg, da, frozenset(ex | excl)))
    reach = seen
for (g, a), v in sorted(best.items()):
    if (g, a) not in reach: continue
    v = pins.get((g, a), v)
    info = pom(g, a, v)
    if info is None: print(f'{g}\t{a}\t{v}\tMISSING'); continue
    pk = info['packaging']
    base = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
    if pk == 'pom' or (pk not in ('aar', 'jar', 'bundle') and not exists(base + '.jar')):
        if exists(base + '.aar'): pk = 'aar'
        elif exists(base + '.jar'): pk = 'jar'
        else: pk = 'pom'
    elif pk == 'bundle': pk = 'jar'
    if pk == 'jar' and not exists(base + '.jar') and exists(base + '.aar'): pk = 'aar'
    if pk == 'aar' and not exists(base + '.aar') and exists(base + '.jar'): pk = 'jar'
    print(f'{g}\t{a}\t{v}\t{pk}')
