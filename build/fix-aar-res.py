"""Rewrites what aapt2 writes into AAR res/ and Debian's aapt (aapt1) can't read: <id name=".."/> tags
become <item type="id" name=".."/>, a framework attribute (android:..) in a styleable loses the format
that would redefine it, and an attribute listed twice in one <declare-styleable> is kept once."""
import re, sys, pathlib

for path in pathlib.Path(sys.argv[1]).rglob("values*/*.xml"):
    text = path.read_text(encoding="utf-8")
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def dedupe(m):
        seen = set()
        def keep(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="[^"]+"\s*(/>|>.*?</attr>)', keep, m.group(0), flags=re.S)

    new = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding="utf-8")
