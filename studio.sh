#!/usr/bin/env bash
# Starts iStudio: the Eclipse 4.19 IDE workbench with the project's bundles and the ERP LN
# connector stand-in, assembled under target/runtime.
#   ./studio.sh [workspace]                 open the workbench (default workspace: ./workspace)
#   ./studio.sh test                        run the in-host tests (tests/ bundle) and print "N passed, N failed"
#   ./studio.sh app <application id> [args] run a headless application of the same runtime
# Without a screen, run it as `xvfb-run -a ./studio.sh`; `test` uses xvfb-run by itself when there is no DISPLAY.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
rt="$here/target/runtime"
jars="$here/tests/target/jars"
mode=open
case "${1:-}" in
  test) mode=test; shift ;;
  app) mode=app; shift ;;
esac

# Build when nothing is built yet or a source changed since (not when Maven itself runs the tests).
if [ "$mode" != test ]; then
  if [ ! -d "$jars" ] || [ -n "$(find "$here"/0*_* "$here/plugins" "$here/stubs" "$here/tests" -newer "$jars" -type f \
       -not -path '*/target/*' -print -quit)" ]; then
    (cd "$here" && mvn -B -q install -DskipTests)
    touch "$jars"
  fi
fi

# Assemble the runtime: each bundle as plugins/<symbolic name>_<version>.jar, and config.ini.
rm -rf "$rt"
python3 - "$jars" "$here/tests/target" "$rt" <<'PY'
import sys, os, re, zipfile, glob, io
jars, testsdir, rt = sys.argv[1:4]
plugins = os.path.join(rt, 'plugins'); os.makedirs(plugins); os.makedirs(os.path.join(rt, 'configuration'))

def read_mf(z):
    try: text = z.read('META-INF/MANIFEST.MF').decode('utf-8')
    except KeyError: return {}, ''
    heads = {}
    for m in re.finditer(r'^([\w-]+): (.*(?:\r?\n .*)*)', text, re.M):
        heads[m.group(1)] = re.sub(r'\r?\n ', '', m.group(2)).strip()
    return heads, text

def write_mf(heads):
    out = ''
    for k, v in heads.items():
        line = f'{k}: {v}'
        out += line[:70] + ''.join('\r\n ' + line[i:i + 69] for i in range(70, len(line), 69)) + '\r\n'
    return out + '\r\n'

def rewrite(src, dst, heads):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
        zout.writestr('META-INF/MANIFEST.MF', write_mf(heads))
        for item in zin.infolist():
            if item.filename != 'META-INF/MANIFEST.MF' and not item.filename.endswith(('.SF', '.RSA', '.DSA')):
                zout.writestr(item, zin.read(item.filename))

bundles = []  # (symbolic name, is fragment, file)
batik = []
candidates = sorted(glob.glob(os.path.join(jars, '*.jar'))) + glob.glob(os.path.join(testsdir, 'com.calravio.istudio.tests-*.jar'))
for jar in candidates:
    base = os.path.basename(jar)
    with zipfile.ZipFile(jar) as z:
        heads, _ = read_mf(z)
    if base.startswith(('org.apache.xmlgraphics.', 'xml-apis.xml-apis-ext')):
        batik.append(jar); continue
    bsn = heads.get('Bundle-SymbolicName', '').split(';')[0].strip()
    if not bsn or base.startswith('junit.') or base.startswith('org.hamcrest.'):
        continue  # plain jars are embedded in the bundles that use them
    version = heads.get('Bundle-Version', '0.0.0')
    if bsn == 'jakarta.annotation-api':
        heads['Bundle-SymbolicName'] = bsn = 'javax.annotation'
    if bsn == 'org.apache.commons.jxpath':
        imports = re.split(r',(?![^"]*"(?:[^"]*"[^"]*")*[^"]*$)', heads['Import-Package'])
        heads['Import-Package'] = ','.join(i if re.match(r'\s*(javax\.servlet|org\.apache\.commons\.beanutils|org\.jdom)', i) is None
                                           or 'resolution:=' in i else i + ';resolution:=optional' for i in imports)
    dst = os.path.join(plugins, f'{bsn}_{version}.jar')
    if bsn in ('javax.annotation', 'org.apache.commons.jxpath'):
        rewrite(jar, dst, heads)
    else:
        with open(jar, 'rb') as f, open(dst, 'wb') as o: o.write(f.read())
    bundles.append((bsn, 'Fragment-Host' in heads, dst))

# batik-css 1.14 and its plain-jar dependencies, embedded in one bundle org.apache.batik.css 1.14.0
packages = set()
dst = os.path.join(plugins, 'org.apache.batik.css_1.14.0.jar')
with zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
    for jar in batik:
        with zipfile.ZipFile(jar) as z:
            packages |= {os.path.dirname(n).replace('/', '.') for n in z.namelist() if n.endswith('.class')}
        zout.write(jar, os.path.basename(jar))
    zout.writestr('META-INF/MANIFEST.MF', write_mf({
        'Manifest-Version': '1.0', 'Bundle-ManifestVersion': '2', 'Bundle-SymbolicName': 'org.apache.batik.css',
        'Bundle-Version': '1.14.0', 'Bundle-ClassPath': ','.join(os.path.basename(j) for j in batik),
        'Import-Package': 'org.w3c.css.sac', 'Export-Package': ','.join(sorted(packages - {'org.w3c.css.sac'}))}))
bundles.append(('org.apache.batik.css', False, dst))

starts = {'org.apache.felix.scr': '@2:start', 'org.eclipse.equinox.common': '@2:start',
          'org.eclipse.equinox.event': '@2:start', 'org.eclipse.core.runtime': '@4:start'}
entries = []
for bsn, fragment, path in bundles:
    if bsn == 'org.eclipse.osgi' or bsn.startswith('org.eclipse.equinox.launcher'):
        continue
    entries.append('reference:file:' + path + ('' if fragment else starts.get(bsn, '')))
osgi = glob.glob(os.path.join(plugins, 'org.eclipse.osgi_*.jar'))[0]
with open(os.path.join(rt, 'configuration', 'config.ini'), 'w') as f:
    f.write('osgi.framework=file:' + osgi + '\n')
    f.write('osgi.bundles=' + ',\\\n  '.join(entries) + '\n')
    f.write('osgi.bundles.defaultStartLevel=4\neclipse.application=org.eclipse.ui.ide.workbench\n')
    f.write('osgi.install.area=file:' + rt + '\n')
PY

xvfb=()
launch() {
  "${xvfb[@]}" java -Xmx2g "$@" -jar "$(ls "$rt"/plugins/org.eclipse.equinox.launcher_*.jar)" \
    -install "$rt" -configuration "$rt/configuration" -nosplash -consoleLog "${args[@]}"
}
case "$mode" in
  open)
    ws=$(cd "$here" && mkdir -p "${1:-workspace}" && cd "${1:-workspace}" && pwd)
    mkdir -p "$ws/.erpln-repository"
    args=(-data "$ws" -application org.eclipse.ui.ide.workbench)
    launch -Derpln.repository="$ws/.erpln-repository"
    ;;
  app)
    app=$1; shift
    args=(-application "$app" "$@")
    launch -Derpln.repository="${ERPLN_REPOSITORY:-$PWD/.erpln-repository}"
    ;;
  test)
    ws="$here/target/test-workspace"; report="$here/target/in-host-tests.txt"
    rm -rf "$ws" "$report"; mkdir -p "$ws/.erpln-repository"
    args=(-data "$ws" -application com.calravio.istudio.tests.inhost)
    [ -n "${DISPLAY:-}" ] || xvfb=(xvfb-run -a -s "-screen 0 1280x1024x24")
    xvfb=(timeout 1800 "${xvfb[@]}")
    launch -Derpln.repository="$ws/.erpln-repository" -Distudio.test.report="$report" || true
    [ -f "$report" ] || { echo "in-host tests: no result"; exit 1; }
    cat "$report"
    grep -q ' 0 failed$' "$report"
    ;;
esac
