#!/usr/bin/env python3
"""Writes the resource files that the first-commit resource tables (app/resources*, ...) name by
path, offset and size: the packed strings files with each entry at its offset (text worked out from
the key), one placeholder per drawable (one solid shape, its own colour) and the font, a copy of a
font that the machine has. Run from the repository root."""
import base64, colorsys, os, re, shutil, struct, zlib, hashlib

OUT = "src/main/resources/"
pat = re.compile(r'"(string|plurals|string-array|font|drawable):(\w+)",\s*(?:"\w+",\s*)?[\w.]+\(\s*"(composeResources/[^"]+)",\s*(-?\d+)L,\s*(-?\d+)L')
entries = set()
for d in ("pending", "src/main/java"):
    for root, _, fs in os.walk(d):
        for f in fs:
            if f.endswith((".java", ".kt")):
                text = open(os.path.join(root, f), errors="replace").read()
                entries.update(pat.findall(text))

def colour(name):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535
    r, g, b = colorsys.hsv_to_rgb(h, 0.55, 0.95)
    return int(r * 255), int(g * 255), int(b * 255)

def png(w, h, rgb):
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")

def text_for(key, size):
    words = key.replace("_", " ").strip().capitalize()
    return (words + " " * size)[:size]

def plural_body(key, n):
    """Quantity items (category:base64, comma-separated) that fill exactly n characters; "other"
    always, "one" and further categories as needed to make the lengths fit."""
    import itertools
    word = key.replace("_", " ")
    cats = ["zero", "two", "few", "many"]
    for extra in range(0, 5):
        for combo in itertools.combinations(cats, extra):
            chosen = ["one", *combo, "other"]
            over = sum(len(c) + 1 for c in chosen) + len(chosen) - 1
            rest = n - over
            if rest < 4 * len(chosen) or rest % 4:
                continue
            quads = rest // 4
            parts = [quads // len(chosen) + (1 if i < quads % len(chosen) else 0) for i in range(len(chosen))]
            out = []
            for c, q in zip(chosen, parts):
                t = f"%1$d {word[:-1] if c == 'one' and word.endswith('s') else word}"
                out.append(c.encode() + b":" + base64.b64encode((t + " " * (q * 3))[:q * 3].encode()))
            return b",".join(out)
    raise SystemExit(f"no plural layout for {key} in {n}")

cvr = {}
for kind, key, path, off, size in sorted(entries):
    off, size = int(off), int(size)
    full = OUT + path
    os.makedirs(os.path.dirname(full), exist_ok=True)
    if kind == "drawable":
        r, g, b = colour(key)
        if path.endswith(".xml"):
            open(full, "w").write(
                '<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="24dp" '
                'android:height="24dp" android:viewportWidth="24" android:viewportHeight="24">\n'
                f'  <path android:fillColor="#FF{r:02X}{g:02X}{b:02X}" android:pathData="M12,2a10,10 0 1,0 0.001,0z"/>\n'
                '</vector>\n')
        else:  # a bitmap: PNG data, which the image decoder reads whatever the file's name
            open(full, "wb").write(png(96, 96, (r, g, b)))
    elif kind == "font":
        shutil.copyfile("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf", full)
    else:
        cvr.setdefault(full, []).append((off, size, kind, key))

for full, items in cvr.items():
    end = max(o + s for o, s, _, _ in items) + 1
    buf = bytearray(b"\n" * end)
    for off, size, kind, key in items:
        prefix = f"{kind}|{key}|".encode()
        b64len = size - len(prefix)
        if kind == "plurals":
            buf[off:off + size] = prefix + plural_body(key, b64len)
            continue
        # A string array's items are comma-separated, so n items fill a length of n - 1 over a
        # multiple of four.
        n = 1 if kind == "string" else b64len % 4 + 1
        quads = (b64len - (n - 1)) // 4
        parts = [quads // n + (1 if i < quads % n else 0) for i in range(n)]
        body = b",".join(base64.b64encode(text_for(key if n == 1 else f"{key} {i + 1}", q * 3).encode())
                         for i, q in enumerate(parts))
        line = (prefix + body).ljust(size, b"=")[:size]
        buf[off:off + size] = line
    open(full, "wb").write(bytes(buf))
print(len(entries), "entries")

# The same entries as Kotlin accessors, for the app's own holders (app.generated.resources.SharedRes).
KT = ["// Written by tools/gen_first_commit_res.py: the app's shared resources by key.",
      "@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)", "",
      "package app.generated.resources", "",
      "import org.jetbrains.compose.resources.DrawableResource",
      "import org.jetbrains.compose.resources.FontResource",
      "import org.jetbrains.compose.resources.PluralStringResource",
      "import org.jetbrains.compose.resources.ResourceItem",
      "import org.jetbrains.compose.resources.StringResource", "",
      "/** Each string, drawable and font of the shared resource files, found by its key. */",
      "object SharedRes {"]
seen = {}
for kind, key, path, off, size in sorted(entries, key=lambda e: (e[2].find("sol.shared") < 0, e[1], e[0])):
    if (kind, key) in seen:
        continue
    seen[(kind, key)] = (path, off, size)
items = {"string": [], "drawable": [], "font": [], "plural": []}
for (kind, key), (path, off, size) in sorted(seen.items()):
    item = f'setOf(ResourceItem(setOf(), "{path}", {off}, {size}))'
    if kind == "string":
        items["string"].append(f'        "{key}" -> StringResource("string:{key}", "{key}", {item})')
    elif kind == "drawable":
        items["drawable"].append(f'        "{key}" -> DrawableResource("drawable:{key}", {item})')
    elif kind == "plurals":
        items["plural"].append(f'        "{key}" -> PluralStringResource("plurals:{key}", "{key}", {item})')
    elif kind == "font":
        items["font"].append(f'        "{key}" -> FontResource("font:{key}", {item})')
for kind, cls in (("string", "StringResource"), ("drawable", "DrawableResource"), ("font", "FontResource"),
                  ("plural", "PluralStringResource")):
    KT += [f"    private val {kind}s = HashMap<String, {cls}>()", "",
           f"    fun {kind}(key: String): {cls} = {kind}s.getOrPut(key) {{",
           "        when (key) {"] + ["    " + l for l in items[kind]] + \
          [f'            else -> throw IllegalArgumentException("no {kind} $key")', "        }", "    }", ""]
KT += ["}"]
open("src/main/java/app/generated/resources/SharedRes.kt", "w").write("\n".join(KT) + "\n")
