"""Writes the R class of each library package that reads its own R.

An AAR's code reads <its package>.R, which the app's build must supply. For each unpacked AAR with an R.txt,
this writes that class with the entries the library names, numbered as in the app's link (its R.txt).

usage: library-r.py <app R.txt> <out dir> <unpacked AAR dir>...
"""
import os
import re
import sys


def read_symbols(path):
    symbols = {}
    with open(path) as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def main(app_r, out, *aar_dirs):
    app = read_symbols(app_r)
    names = {}
    for aar_dir in aar_dirs:
        if not os.path.isdir(aar_dir):
            continue
        for lib in sorted(os.listdir(aar_dir)):
            r_txt = os.path.join(aar_dir, lib, 'R.txt')
            manifest = os.path.join(aar_dir, lib, 'AndroidManifest.xml')
            if not (os.path.isfile(r_txt) and os.path.isfile(manifest)):
                continue
            with open(manifest, encoding='utf-8') as fh:
                package = re.search(r'package="([^"]+)"', fh.read()).group(1)
            names.setdefault(package, set()).update(read_symbols(r_txt))
    for package, keys in names.items():
        by_type = {}
        for kind, name in sorted(keys):
            if (kind, name) in app:
                java_type, value = app[(kind, name)]
                by_type.setdefault(kind, []).append('        public static %s %s = %s;' % (
                    'int[]' if java_type == 'int[]' else 'int', name, value))
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind, fields in sorted(by_type.items()):
            lines += ['    public static final class %s {' % kind] + fields + ['    }']
        lines.append('}')
        directory = os.path.join(out, *package.split('.'))
        os.makedirs(directory, exist_ok=True)
        with open(os.path.join(directory, 'R.java'), 'w') as fh:
            fh.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main(*sys.argv[1:])
