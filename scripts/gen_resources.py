#!/usr/bin/env python3
"""Keeps R.java, res/values/public.xml and ids.xml in step with the code and res/.

Every resource the code names through R (or by a number written in the code, see NUMBERED) gets an
entry in R.java and a <public> line pinning that value in the resource table that aapt builds, so the
committed R.java stays the app's R. Given values never change; new names take free entries.
Run from the project root after adding a resource or an R reference; placeholder art, sounds and
fonts for names that have no file yet are written too (see README)."""
import glob, os, re, struct, zlib, hashlib, shutil, wave

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
PKG_DIR = "src/main/java/com/fenvidor/jump/wordrelax/crossword"
RJAVA = PKG_DIR + "/R.java"
RES = "src/main/res"
TYPE_IDS = {"attr": 0x01, "array": 0x03, "color": 0x06, "drawable": 0x08, "font": 0x09, "id": 0x0a,
            "layout": 0x0d, "mipmap": 0x0e, "raw": 0x10, "string": 0x11, "style": 0x12, "xml": 0x13}
ORDER = ["array", "attr", "color", "drawable", "font", "id", "layout", "mipmap", "raw", "string",
         "style", "styleable", "xml"]

# Numbers written in the code for resources that the code never names; the name is ours.
NUMBERED = {}
for line in open("scripts/numbered_resources.txt"):
    line = line.split("#")[0].split()
    if len(line) == 3:
        NUMBERED[int(line[0], 16)] = (line[1], line[2])


def read(path):
    return open(path, encoding="utf-8", errors="ignore").read()


def sources():
    out = []
    for root in ("src/main/java", "stubs"):
        for f in glob.glob(root + "/**/*.java", recursive=True) + glob.glob(root + "/**/*.kt", recursive=True):
            if f.endswith("crossword/R.java"):
                continue
            out.append(f)
    return out


# --- values already given -------------------------------------------------------------------
rjava = read(RJAVA)
given = {}  # (type, name) -> value
m = re.search(r"public static final class string \{(.*?)\n    \}", rjava, re.S)
string_block = m.group(1)
for n, v in re.findall(r"int (\w+) = (\d+);", string_block):
    given[("string", n)] = int(v)
for cls in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", rjava, re.S):
    if cls[0] in ("string", "styleable"):
        continue
    for n, v in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", cls[1]):
        given[(cls[0], n)] = int(v, 0)
# Lines already in R.java (and, before the move, in R$drawable.java) are kept as they are.
kept_lines = {}
for cls, block in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", rjava, re.S):
    if cls == "drawable":
        kept_lines[cls] = [l for l in block.splitlines() if "public static final int" in l]
drawable_file = PKG_DIR + "/R$drawable.java"
if os.path.exists(drawable_file):
    kept_lines["drawable"] = []
    for line in read(drawable_file).splitlines():
        mm = re.match(r"\s*public static final int (\w+) = (0x[0-9a-f]+);", line)
        if mm:
            given[("drawable", mm.group(1))] = int(mm.group(2), 16)
            kept_lines["drawable"].append("        public static final int %s = %s;" % (mm.group(1), mm.group(2)))
for value, (t, n) in NUMBERED.items():
    given[(t, n)] = value

# --- names the code and the layouts use -----------------------------------------------------
used = set()
by_value = {v: k for k, v in given.items()}
for f in sources():
    text = read(f)
    for t, n in re.findall(r"(?:(?<![\w.])|(?<=crossword\.))R\.(\w+)\.(\w+)", text):
        if t == "styleable":
            used.add(("styleable", n.split("_")[0]))
        else:
            used.add((t, n))
    for v in re.findall(r"\b(21[34]\d{7})\b", text):
        key = by_value.get(int(v))
        if key and key[0] != "anim":
            used.add(key)
defined_ids = set()
for f in glob.glob(RES + "/layout*/*.xml") + glob.glob(RES + "/drawable*/*.xml") + ["src/main/AndroidManifest.xml"]:
    text = read(f)
    for n in re.findall(r'@\+id/(\w+)', text):
        defined_ids.add(n)
    for t, n in re.findall(r'@(drawable|mipmap|string|color|layout|style|font|array|dimen)/(\w+)', text):
        used.add((t, n))
for n in defined_ids:
    used.add(("id", n))
# Mipmaps the code looks up by name at run time (getIdentifier): the theme's images, with the
# forest theme's "theme_forest_" prefix or none, and each language's flag.
for n in ("img_letter", "img_loading_bac", "btn_home_set", "navbar_frame1", "navbar_frame2", "ic_coin_add"):
    used.update({("mipmap", n), ("mipmap", "theme_forest_" + n)})
for code in re.findall(r'"short_language":\s*"(\w+)"', read("src/main/assets/language.json")):
    used.add(("mipmap", "ic_language_" + code))
for value, (t, n) in NUMBERED.items():
    used.add((t, n))
used = {(t, n) for t, n in used if t in TYPE_IDS or t == "styleable"}

# --- what res/ defines --------------------------------------------------------------------------
defined = set()
for f in glob.glob(RES + "/values*/*.xml"):
    if f.endswith("public.xml") or f.endswith("ids.xml"):
        continue
    text = read(f)
    for tag, n in re.findall(r'<(string|color|string-array|integer-array|array|style|attr|declare-styleable|item type="id")\s+name="([\w.]+)"', text):
        t = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable",
             'item type="id"': "id"}.get(tag, tag)
        defined.add((t, n.replace(".", "_") if t == "style" else n))
for d in glob.glob(RES + "/*"):
    t = os.path.basename(d).split("-")[0]
    if t in ("values",):
        continue
    for f in os.listdir(d):
        defined.add((t, f.split(".")[0]))
aar_defined = set()
for f in glob.glob("target/aars/*/res/values/values.xml"):
    for t, n in re.findall(r'<(string|color|style|attr|item type="id")\s+name="([\w.]+)"', read(f)):
        aar_defined.add(({'item type="id"': "id"}.get(t, t), n.replace(".", "_")))
for d in glob.glob("target/aars/*/res/*"):
    t = os.path.basename(d).split("-")[0]
    if t != "values" and os.path.isdir(d):
        for f in os.listdir(d):
            aar_defined.add((t, f.split(".")[0]))


# --- placeholders for names with no file --------------------------------------------------------
def colour(name):
    h = hashlib.md5(name.encode()).digest()
    return (60 + h[0] % 160, 60 + h[1] % 160, 60 + h[2] % 160)


def png(path, rgb, w=24, h=24):
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)


for t, n in sorted(used):
    if (t, n) in defined or (t, n) in aar_defined:
        continue
    if t in ("drawable", "mipmap"):
        png("%s/%s-nodpi/%s.png" % (RES, t, n) if t == "drawable" else "%s/mipmap-nodpi/%s.png" % (RES, n), colour(n))
    elif t == "raw":
        os.makedirs(RES + "/raw", exist_ok=True)
        with wave.open("%s/raw/%s.wav" % (RES, n), "wb") as w:  # a tenth of a second of silence
            w.setnchannels(1); w.setsampwidth(2); w.setframerate(8000); w.writeframes(b"\0\0" * 800)
    elif t == "font":
        os.makedirs(RES + "/font", exist_ok=True)
        shutil.copy("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf", "%s/font/%s.ttf" % (RES, n))
    else:
        continue
    defined.add((t, n))

# --- values for new names -----------------------------------------------------------------------
values = {}
for key in sorted(used):
    if key in given:
        values[key] = given[key]
taken = {}
for (t, n), v in list(given.items()):
    taken.setdefault(t, set()).add(v & 0xFFFF)
missing = []
for t, n in sorted(used):
    if t == "styleable" or (t, n) in values:
        continue
    if (t, n) not in defined and (t, n) not in aar_defined and t != "id":
        missing.append("%s/%s" % (t, n))
        continue
    # New names take entries above every number the code gives, so a given number stays free.
    start = {"attr": 0x400, "id": 0x800, "layout": 0x200, "mipmap": 0x200, "drawable": 0x300,
             "string": 0x300}.get(t, 0)
    i = max([x for x in taken.get(t, {start}) if x >= start] + [start - 1]) + 1
    taken.setdefault(t, set()).add(i)
    values[(t, n)] = (0x7F << 24) | (TYPE_IDS[t] << 16) | i

# Attributes that the styleables read, declared in values/attrs.xml.
styleables = {}
for f in glob.glob(RES + "/values/*.xml"):
    for name, body in re.findall(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', read(f), re.S):
        styleables[name] = re.findall(r'<attr name="(\w+)"', body)
        for a in styleables[name]:
            if ("attr", a) not in values and ("attr", a) in given:
                values[("attr", a)] = given[("attr", a)]
            elif ("attr", a) not in values:
                i = max([x for x in taken.get("attr", {0x3ff}) if x >= 0x400] + [0x3ff]) + 1
                taken.setdefault("attr", set()).add(i)
                values[("attr", a)] = 0x7F010000 | i

# --- write public.xml, ids.xml and R.java -------------------------------------------------------
pub = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by scripts/gen_resources.py: pins every id the code uses. -->", "<resources>"]
ids = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for (t, n), v in sorted(values.items(), key=lambda kv: kv[1]):
    if (t, n) in defined or (t, n) in aar_defined or t == "id":
        pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, n, v))
    if t == "id":
        ids.append('    <item type="id" name="%s" />' % n)
pub.append("</resources>")
ids.append("</resources>")
open(RES + "/values/public.xml", "w").write("\n".join(pub) + "\n")
open(RES + "/values/ids.xml", "w").write("\n".join(ids) + "\n")

new_strings = [n for (t, n) in sorted(values) if t == "string" and ("string", n) not in given]
prefix = rjava[:rjava.index("public final class R {")]
body = string_block
for n in new_strings:
    body += "\n        public static final int %s = %d;" % (n, values[("string", n)])
classes = []
for t in ORDER:
    if t == "string":
        classes.append("    public static final class string {" + body + "\n    }")
        continue
    if t == "styleable":
        if styleables:
            lines = []
            for s, attrs in sorted(styleables.items()):
                lines.append("        public static final int[] %s = { %s };" % (s, ", ".join("0x%08x" % values[("attr", a)] for a in attrs)))
                for i, a in enumerate(attrs):
                    lines.append("        public static final int %s_%s = %d;" % (s, a, i))
            classes.append("    public static final class styleable {\n" + "\n".join(lines) + "\n    }")
        continue
    lines = list(kept_lines.get(t, []))
    names = {l.split()[4] for l in lines}
    lines += ["        public static final int %s = 0x%08x;" % (n, v)
              for (tt, n), v in sorted(values.items()) if tt == t and n not in names]
    if lines:
        classes.append("    public static final class %s {\n%s\n    }" % (t, "\n".join(lines)))
open(RJAVA, "w").write(prefix + "public final class R {\n" + "\n".join(classes) + "\n}\n")
if os.path.exists(drawable_file):
    os.remove(drawable_file)
if missing:
    print("named in the code but not defined in res/ (write them):", " ".join(missing))
