"""Pins the resource ids that the code holds as numbers.

About 45 classes hold resource ids as named int constants (IdRes, StringIds, ViewIds, DrawableIds, ...); they
all agree, one number per name and type. For each such resource that the link defines (the resource dump of a
first pass), this writes a <public> entry with that number to <out>/values/public.xml, so that the numbers in the
code name the same resources here. The type of a number is its type byte, as the tables number them.

usage: pin-ids.py <java source dir> <resource dump> <out dir>
"""
import os
import re
import sys

TYPES = {0x03: 'array', 0x06: 'color', 0x08: 'drawable', 0x0a: 'id', 0x0b: 'integer', 0x0d: 'layout',
         0x0e: 'menu', 0x10: 'plurals', 0x12: 'string', 0x13: 'style'}
CONSTANT = re.compile(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})\s*;')
# blank finals that a static block assigns
ASSIGNED = re.compile(r'^\s+(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})\s*;', re.M)


def tables(src):
    pins = {}
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            with open(os.path.join(root, f), encoding='utf-8', errors='ignore') as fh:
                text = fh.read()
            for name, number in CONSTANT.findall(text) + ASSIGNED.findall(text):
                value = int(number, 16) if number.startswith('0x') else int(number)
                kind = TYPES.get((value >> 16) & 0xff)
                if kind:
                    pins[(kind, name)] = value
    return pins


def defined(dump):
    """(type, field name) -> resource name, from `aapt dump resources` of the first pass."""
    names = {}
    with open(dump) as fh:
        for match in re.finditer(r'spec resource 0x\w+ [\w.]+:(\w+)/([\w.]+):', fh.read()):
            kind, name = match.groups()
            names[(kind, name.replace('.', '_'))] = name
    return names


def main(src, r_txt, out):
    have = defined(r_txt)
    pins = sorted((kind, have[(kind, name)], value) for (kind, name), value in tables(src).items()
                  if (kind, name) in have)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    lines += ['    <item type="id" name="%s"/>' % name for kind, name, _ in pins if kind == 'id']
    lines += ['    <public type="%s" name="%s" id="0x%08x"/>' % pin for pin in pins]
    lines.append('</resources>')
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main(*sys.argv[1:])
