#!/usr/bin/env python3
"""Rewrites an AAR's compiled values.xml into the forms Debian's aapt (v1) reads: `<id name>` as
`<item type="id">`, framework attributes without a format, and each attribute listed once per declare-styleable."""
import re, sys

for path in sys.argv[1:]:
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # A framework attribute is referenced, never given a format again.
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)

    def dedupe(m):
        seen = set()
        def keep(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', keep, m.group(0))

    fixed = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
