#!/usr/bin/env python3
"""Writes the placeholder shape model src/main/res/raw/jev_shape_v3.bin and its manifest
jev_shape_v3_manifest.json in the format b_2.java (the TFLite interpreter stand-in) reads.

The model is one dense layer plus softmax: each class's weights over the raster are a blurred (three passes) outline of
that shape, centred and normalised (template matching); the points input gets zero weights.
Run from the repository root: python3 stubs/org/tensorflow/lite/make_jev_shape_model.py
"""
import json, math, struct

SIZE = 24
POINTS = 32
CLASSES = ['line', 'arrow', 'rectangle', 'ellipse', 'triangle', 'diamond', 'star', 'check']


def polyline(points, closed=False):
    grid = [[0.0] * SIZE for _ in range(SIZE)]
    pts = list(points) + ([points[0]] if closed else [])
    for (x0, y0), (x1, y1) in zip(pts, pts[1:]):
        steps = max(2, int(math.hypot(x1 - x0, y1 - y0) * SIZE * 2))
        for s in range(steps + 1):
            t = s / steps
            x, y = x0 + (x1 - x0) * t, y0 + (y1 - y0) * t
            gx, gy = int(round(x * (SIZE - 1))), int(round(y * (SIZE - 1)))
            grid[gy][gx] = 1.0
    return grid


def blur(grid):
    out = [[0.0] * SIZE for _ in range(SIZE)]
    for y in range(SIZE):
        for x in range(SIZE):
            total, weight = 0.0, 0.0
            for dy in (-1, 0, 1):
                for dx in (-1, 0, 1):
                    if 0 <= x + dx < SIZE and 0 <= y + dy < SIZE:
                        w = 1.0 if dx == dy == 0 else 0.5
                        total += grid[y + dy][x + dx] * w
                        weight += w
            out[y][x] = total / weight
    return out


def shapes():
    m, M = 0.15, 0.85
    ellipse = [(0.5 + 0.35 * math.cos(a * math.pi / 16), 0.5 + 0.35 * math.sin(a * math.pi / 16)) for a in range(32)]
    star = [(0.5 + (0.38 if i % 2 == 0 else 0.16) * math.sin(i * math.pi / 5),
             0.5 - (0.38 if i % 2 == 0 else 0.16) * math.cos(i * math.pi / 5)) for i in range(10)]
    return {
        'line': polyline([(m, M), (M, m)]),
        'arrow': [[max(a, b) for a, b in zip(r1, r2)] for r1, r2 in
                  zip(polyline([(m, 0.5), (M, 0.5)]), polyline([(0.62, 0.3), (M, 0.5), (0.62, 0.7)]))],
        'rectangle': polyline([(m, 0.25), (M, 0.25), (M, 0.75), (m, 0.75)], closed=True),
        'ellipse': polyline(ellipse, closed=True),
        'triangle': polyline([(0.5, m), (M, M), (m, M)], closed=True),
        'diamond': polyline([(0.5, m), (M, 0.5), (0.5, M), (m, 0.5)], closed=True),
        'star': polyline(star, closed=True),
        'check': polyline([(m, 0.55), (0.4, M), (M, m)]),
    }


def main():
    protos = shapes()
    weights, biases = [], []
    for name in CLASSES:
        flat = [v for row in blur(blur(blur(protos[name]))) for v in row]
        mean = sum(flat) / len(flat)
        centred = [v - mean for v in flat]
        norm = math.sqrt(sum(v * v for v in centred)) or 1.0
        weights.append([12.0 * v / norm for v in centred] + [0.0] * (POINTS * 2))
        biases.append(0.0)

    def tensor(name, shape):
        data = name.encode()
        return struct.pack('<H', len(data)) + data + struct.pack('<i', len(shape)) + struct.pack(f'<{len(shape)}i', *shape)

    blob = b'JEVL' + struct.pack('<ii', 1, 2)
    blob += tensor('raster', [1, SIZE, SIZE, 1]) + tensor('points', [1, POINTS, 2]) + tensor('probs', [1, len(CLASSES)])
    for row in weights:
        blob += struct.pack(f'<{len(row)}f', *row)
    blob += struct.pack(f'<{len(biases)}f', *biases)
    open('src/main/res/raw/jev_shape_v3.bin', 'wb').write(blob)
    manifest = {
        'format': 'jev-shape-v3/float32',
        'classes': CLASSES,
        'inputs': {
            'raster': {'shape': [1, SIZE, SIZE, 1], 'dtype': 'float32', 'range': [0, 1]},
            'points': {'shape': [1, POINTS, 2], 'dtype': 'float32', 'range': [0, 1]},
        },
    }
    open('src/main/res/raw/jev_shape_v3_manifest.json', 'w').write(json.dumps(manifest, indent=2) + '\n')


if __name__ == '__main__':
    main()
